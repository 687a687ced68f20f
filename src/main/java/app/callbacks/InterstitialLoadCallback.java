/*
 * Receives the result of an interstitial ad load. On success it stores the ad on the activity,
 * shows it at once and attaches a FullScreenAdCallback. On failure it clears the stored ad.
 */
package app.callbacks;

import android.util.Log;

import com.QuasaVan.all_in_one.activities.WebView_activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Holder of the admobInterstitialAd field that both callbacks write.
     */
    public final WebView_activity activity;

    public InterstitialLoadCallback(WebView_activity activity){
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The mInterstitialAd reference will be null until
        // an ad is loaded.
        activity.admobInterstitialAd = interstitialAd;
        Log.i("MainActivity", "onAdLoaded");

        if (activity.admobInterstitialAd != null) {
            activity.admobInterstitialAd.show(activity);
        } else {
            Log.e("Ad", "The interstitial ad wasn't ready yet.");

        }

        activity.admobInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Handle the error
        Log.e("ad", adError.toString());
        // Clearing the field means later code finds no ad rather than a stale one from an earlier
        // load.
        activity.admobInterstitialAd = null;
    }
}
