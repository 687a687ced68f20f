package app.callbacks;

import android.view.View;

import com.QuasaVan.all_in_one.activities.WebView_activity;

/**
 * Retry button of the network error: shows the loading screen and loads the page again once the
 * network is there. Without it the error stays.
 */
public class NetworkRetryListener implements View.OnClickListener {

    public final WebView_activity webView;
    public final String iconLink;
    public final String link;

    public NetworkRetryListener(WebView_activity webView, String iconLink, String link) {
        this.webView = webView;
        this.iconLink = iconLink;
        this.link = link;
    }

    @Override
    public final void onClick(View v) {
        if (webView.isNetworkAvailable()) {
            webView.errorLayout.setVisibility(View.GONE);
            webView.showLoadingScreen(iconLink);
            webView.loadWebPage(link);
        }
    }
}
