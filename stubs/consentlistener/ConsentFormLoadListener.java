// Stand-in for the consent SDK (not served): the form-loaded listener.
package consentlistener;

import consent.ConsentDialogForm;

public interface ConsentFormLoadListener {
    void onConsentFormLoaded(ConsentDialogForm consentForm);
}
