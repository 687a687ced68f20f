// Stand-in for AdMob (play-services-ads), since no served version has this API (see the README's stand-ins list).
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
