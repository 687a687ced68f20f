// Stand-in for AdMob (play-services-ads), since no served version has this API (see BUILD-NOTES.md).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
