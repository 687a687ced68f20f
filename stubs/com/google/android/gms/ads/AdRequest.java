// Stand-in for AdMob (play-services-ads), since no served version has this API (see BUILD-NOTES.md).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
