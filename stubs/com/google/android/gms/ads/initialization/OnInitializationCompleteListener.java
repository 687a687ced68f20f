// Stand-in for AdMob (play-services-ads), since no served version has this API (see the README's stand-ins list).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
