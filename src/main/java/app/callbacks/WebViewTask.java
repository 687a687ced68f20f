/*
 * Runnable that performs one action on the activity, chosen by mode: 0 starts the ads, 1 clears
 * the exit flag, and any other value loads an interstitial.
 */
package app.callbacks;

import com.QuasaVan.all_in_one.activities.WebView_activity;

public final class WebViewTask implements Runnable {


    public final int mode;
    public final WebView_activity activity;

    public WebViewTask(WebView_activity activity, int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode){

            // Init the ads
            case 0:
                activity.initAds();
                break;

            // Clear the pending exit flag
            case 1:
                activity.exitPending = false;
                break;

            // Load a new interstitial ad
            default:
                // Any mode other than 0 or 1 lands here, so maxInterstitialAd must be non-null
                // when the task runs.
                activity.maxInterstitialAd.loadAd();
                break;
        }
    }
}
