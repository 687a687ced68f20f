package app.callbacks;

import com.QuasaVan.all_in_one.activities.WebView_activity;

/**
 * Retry button of the page error; it retries as the network error's button does.
 */
public final class PageErrorRetryListener extends NetworkRetryListener {

    public final String message;

    public PageErrorRetryListener(WebView_activity activity, String iconLink, String link, String message) {
        super(activity, iconLink, link);
        this.message = message;
    }
}
