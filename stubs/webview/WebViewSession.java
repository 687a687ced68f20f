// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package webview;

import java.util.concurrent.atomic.AtomicReference;

public class WebViewSession {
    public final AtomicReference<Object> pendingCallback = new AtomicReference<>();
}
