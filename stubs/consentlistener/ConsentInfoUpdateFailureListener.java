// Stand-in for the consent SDK (not served): the consent-info update failure listener.
package consentlistener;

import app.consent.FormError;

public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
