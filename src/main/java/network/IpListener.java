package network;

import app.callbacks.SplashScreenHolder;

import com.QuasaVan.all_in_one.R;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the user's IP from the IP service's answer and asks the country service about it.
 */
public final class IpListener implements Response.Listener<JSONObject> {
    public final SplashScreenHolder holder;

    public IpListener(SplashScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            holder.splashScreen.loadCountryInfo(response.getString("ip"));
        } catch (JSONException e) {
            holder.splashScreen.showError(holder.splashScreen.getString(R.string.errorOccurred));
        }
    }
}
