// Stand-in for the consent SDK (not served): builds a FormError.
package consent;

import app.consent.FormError;

public final class ConsentError {
    private final int errorCode;
    private final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public FormError build() {
        return new FormError(errorCode, message);
    }
}
