/*
 * Called once the ads SDK finishes initializing. It walks the adapter status map by key, looks
 * each status back up, and writes one debug line per adapter under the tag Ads_init, in the map's
 * key order.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/**
 * Logs the name, state and description of each ad adapter once AdMob has initialized.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("Ads_init", String.format("Adapter name: %s, State: %s, Description: %s",
                    adapterClass, status.getInitializationState(), status.getDescription()));
        }
    }
}
