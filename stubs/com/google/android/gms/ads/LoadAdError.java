// Stand-in for AdMob (play-services-ads), since no served version has this API (see the README's stand-ins list).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
