// Stand-in for AdMob (play-services-ads), since no served version has this API (see BUILD-NOTES.md).
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdImpression() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdClicked() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
