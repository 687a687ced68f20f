// Stand-in for the consent SDK (not served): a consent error with its code and message.
package app.consent;

public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public FormError toFormError() {
        return this;
    }
}
