package app.callbacks;

import android.view.View;

import com.QuasaVan.all_in_one.activities.WebView_activity;

/**
 * Retry button of the network error: shows the loading screen and loads the page again once the
 * network is there. Without it the error stays.
 */
public class NetworkRetryListener implements View.OnClickListener {

    public final WebView_activity activity;
    public final String iconLink;
    public final String link;

    public NetworkRetryListener(WebView_activity activity, String iconLink, String link) {
        this.activity = activity;
        this.iconLink = iconLink;
        this.link = link;
    }

    @Override
    public final void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            activity.errorLayout.setVisibility(View.GONE);
            activity.showLoadingScreen(iconLink);
            activity.loadWebPage(link);
        }
    }
}
