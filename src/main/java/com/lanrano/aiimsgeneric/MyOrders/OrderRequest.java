/*
 * Builds a form-encoded POST for one order's details. One OrderResponseListener can be passed as
 * both listener and error listener, because it implements both Volley interfaces.
 */
package com.lanrano.aiimsgeneric.MyOrders;

import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/** Asks for one order's details (POST orderId, username = the user id; Bearer token). */
public class OrderRequest extends StringRequest {
    private final Map<String, String> params = new HashMap<>();
    private final String token;

    public OrderRequest(String url, OrderResponseListener listener, OrderResponseListener errorListener,
                        String token, String orderId, String userId) {
        super(Method.POST, url, listener, errorListener);
        this.token = token;
        params.put("orderId", orderId);
        // The asking user's id travels under the key username, next to the orderId.
        params.put("username", userId);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        return VolleySingleton.bearer(token);
    }
}
