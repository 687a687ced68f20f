// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package webview;

import com.google.android.gms.common.api.Status;

public interface WebViewCallback {
    void onError(Status status);
}
