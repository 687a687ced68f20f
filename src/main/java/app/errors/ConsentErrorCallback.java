/*
 * Reports a failed consent information update as one error-level log line under the tag
 * CONSENT_FAILED, written as code, colon, message; nothing is retried here.
 */
package app.errors;

import android.util.Log;

import app.consent.FormError;
import consentlistener.ConsentInfoUpdateFailureListener;

/**
 * Logs a failed consent information update.
 */
public final class ConsentErrorCallback implements ConsentInfoUpdateFailureListener {

    public final int kind;

    public ConsentErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.e("CONSENT_FAILED", error.errorCode + ": " + error.message);
    }
}
