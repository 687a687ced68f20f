/*
 * JsonObjectRequest subtype that passes each argument unchanged to Volley, giving the IP lookup a
 * request type of its own.
 */
package network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The IP service's JSON request.
 */
public final class IpRequest extends JsonObjectRequest {
    public IpRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
