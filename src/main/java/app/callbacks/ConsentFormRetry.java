package app.callbacks;

import app.consent.ConsentStore;

/**
 * Asks the activity for a new consent form after the current one is shown or refused.
 */
public final class ConsentFormRetry {

    public final ConsentFormListener listener;

    public ConsentFormRetry(ConsentFormListener listener) {
        this.listener = listener;
    }

    /**
     * Called when the consent form is dismissed: reads the stored consent status and asks the activity to request the form again.
     */
    public void checkConsentAndLoad() {
        // Reads the loaded flag under the manager's lock, the same way ConsentFormListener does.
        ConsentStore consentManager = this.listener.activity.consentManager;
        boolean consentInfoLoaded;
        synchronized (consentManager.lock) {
            consentInfoLoaded = consentManager.consentInfoLoaded;
        }
        // The stored status is read only when consent info has loaded, and the result is
        // discarded.
        if (consentInfoLoaded) {consentManager.store.prefs.getInt("consent_status", 0);}

        this.listener.activity.loadConsentForm();
    }
}
