package network;

import app.callbacks.SplashScreenHolder;

import com.QuasaVan.all_in_one.R;
import com.QuasaVan.all_in_one.activities.SplashScreen;
import com.android.volley.Response;
import app.tasks.OpenHomeTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Stores the country of the country service's answer and opens the home screen with it.
 */
public final class CountryListener implements Response.Listener<JSONObject> {
    public final SplashScreenHolder holder;

    public CountryListener(SplashScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResponse(JSONObject response) {
        SplashScreen splashScreen = holder.splashScreen;
        try {
            // Country codes are compared in lower case everywhere else.
            String country = response.getString("country").toLowerCase(Locale.ROOT);
            splashScreen.userData.edit().putString("LAST_COUNTRY_ID", country).apply();
            new OpenHomeTask(splashScreen, country, 3, false).run();
        } catch (JSONException e) {
            splashScreen.showError(splashScreen.getString(R.string.errorOccurred));
        }
    }
}
