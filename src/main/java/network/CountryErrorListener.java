/*
 * Volley error callback of the country lookup. Every failure, whatever its kind, puts the
 * localized connection-issues text on the start screen's error panel through the holder's
 * SplashScreen.
 */
package network;

import app.callbacks.SplashScreenHolder;

import com.QuasaVan.all_in_one.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shows a failed country request on the start screen's error panel.
 */
public final class CountryErrorListener implements Response.ErrorListener {
    public final SplashScreenHolder holder;

    public CountryErrorListener(SplashScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        holder.splashScreen.showError(holder.splashScreen.getString(R.string.connectionIssues));
    }
}
