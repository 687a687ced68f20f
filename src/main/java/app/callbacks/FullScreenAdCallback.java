package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.QuasaVan.all_in_one.activities.WebView_activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

/**
 * Tracks impressions and clicks of the full-screen ad shown for the web view screen.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback loader;

    public FullScreenAdCallback(InterstitialLoadCallback loader){
        this.loader = loader;
    }

    @Override
    public void onAdImpression() {
        // ANALYTICS
        Bundle bundle = new Bundle();
        bundle.putString("ad_impression_admob", "App version :" + loader.activity.appVersion);
        loader.activity.analytics.logEvent("ad_impression_admob", bundle);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        loader.activity.maxInterstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when the ad failed to show full screen content.
        // Don't forget to set the ad reference to null so you don't show the ad a second time.
        loader.activity.maxInterstitialAd = null;
    }

    @Override
    public void onAdClicked() {
        // The total lives in memory and is saved on every click, so the stored count follows the
        // in-memory one.
        loader.activity.adClickCount++;

        loader.activity.adsCounterPrefs = loader.activity.getSharedPreferences("ADS_COUNTER",Context.MODE_PRIVATE);
        loader.activity.adsCounterEditor = loader.activity.adsCounterPrefs.edit();
        loader.activity.adsCounterEditor.putInt("count", loader.activity.adClickCount);
        // Each click pushes the expiry to 1840 minutes from now, which is 110,400,000 ms, or about
        // 30.7 hours.
        loader.activity.adsCounterEditor.putLong("ExpireDate", System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1840));
        loader.activity.adsCounterEditor.apply();

        Log.e("AD_CLICKED", "Ad clicked :" + loader.activity.adClickCount);

        // ANALYTICS
        Bundle bundle = new Bundle();
        bundle.putString("ad_click_admob", "App version :" + loader.activity.appVersion);
        loader.activity.analytics.logEvent("ad_click_admob", bundle);
    }
}
