/*
 * JsonObjectRequest subtype that passes each argument unchanged to Volley, giving the country
 * lookup a request type of its own.
 */
package network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The country service's JSON request.
 */
public final class CountryRequest extends JsonObjectRequest {
    public CountryRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
