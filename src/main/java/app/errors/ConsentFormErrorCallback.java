/*
 * Reports a consent form that failed to load as one error-level log line under the tag
 * CONSENT_FORM_FAILED, written as code, colon, message; nothing is retried here.
 */
package app.errors;

import android.util.Log;

import app.consent.FormError;
import consentlistener.ConsentFormLoadFailureListener;

/**
 * Logs a consent form that failed to load.
 */
public final class ConsentFormErrorCallback implements ConsentFormLoadFailureListener {

    public final int kind;

    public ConsentFormErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        Log.e("CONSENT_FORM_FAILED", error.errorCode + ": " + error.message);
    }
}
