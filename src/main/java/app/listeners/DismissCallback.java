package app.listeners;

import android.util.Log;

import app.consent.FormError;
import consentlistener.ConsentFormLoadFailureListener;

/**
 * Logs a consent form that failed to load.
 */
public final class DismissCallback implements ConsentFormLoadFailureListener {

    public final int kind;

    public DismissCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        Log.e("CONSENT_FORM_FAILED", error.errorCode + ": " + error.message);
    }
}
