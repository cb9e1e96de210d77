/*
 * getBody parses requestData again on each call, adds requestKey and encodes the result as UTF-8,
 * which matches the charset getBodyContentType declares. Headers come from
 * VolleySingleton.authHeaders, not from a token passed in.
 */
package com.lanrano.aiimsgeneric.TariffEnquiry;

import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.VolleySingleton;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Asks for the tariffs: a JSON body of the request data's fields plus "requestKey", with the
 * stored API token (DelegateHolder kind 14 does not pass its token on).
 */
public class TariffRequest extends StringRequest {
    private final String requestKey;
    private final String requestData;

    public TariffRequest(String url, TariffResponseListener listener, TariffErrorListener errorListener, String requestKey, String requestData) {
        super(Method.POST, url, listener, errorListener);
        this.requestKey = requestKey;
        this.requestData = requestData;
    }

    @Override
    public Map<String, String> getHeaders() {
        return VolleySingleton.authHeaders();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        try {
            // requestKey replaces any requestKey already in requestData, so {"type":"all"} with
            // key K gains "requestKey":"K". Text that is not a JSON object raises
            // IllegalStateException.
            return new JSONObject(requestData).put("requestKey", requestKey).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
