// Stand-in for AdMob (play-services-ads), since no served version has this API (see the README's stand-ins list).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * No ad server here: load() answers "no fill" on the main thread, unless a test has set
 * {@link #fillNextLoad}, in which case that one load delivers an ad.
 */
public class InterstitialAd {
    /** Test hook: when true, the next load() delivers an ad (and resets the flag). */
    public static boolean fillNextLoad;

    public boolean shown;
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        final boolean fill = fillNextLoad;
        fillNextLoad = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    loadCallback.onAdLoaded(new InterstitialAd());
                } else {
                    loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                }
            }
        });
    }

    /**
     * Marks the ad shown; as with the real SDK, the showed/impression callbacks come afterwards on
     * the main thread, so a callback set right after show() receives them.
     */
    public void show(Activity activity) {
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    /** Test hook: a click on the shown ad. */
    public void performClick() {
        callback.onAdClicked();
    }

    /** Test hook: the user closes the shown ad. */
    public void dismiss() {
        callback.onAdDismissedFullScreenContent();
    }
}
