// Stand-in for the consent SDK (not served): the form-load failure listener.
package consentlistener;

import app.consent.FormError;

public interface ConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
}
