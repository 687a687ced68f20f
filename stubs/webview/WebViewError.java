// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package webview;

import com.google.android.gms.common.api.Status;

public class WebViewError {
    public final int code;
    public final String message;

    public WebViewError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Status toStatus() {
        return new Status(code, message);
    }
}
