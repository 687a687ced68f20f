// Stand-in for AdMob (play-services-ads), since no served version has this API (see BUILD-NOTES.md).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
