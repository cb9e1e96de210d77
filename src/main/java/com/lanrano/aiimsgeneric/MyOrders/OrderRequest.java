package com.lanrano.aiimsgeneric.MyOrders;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/** Asks for one order's details (POST orderId, username = the user id; Bearer token). */
public class OrderRequest extends StringRequest {
    private final String token;
    private final String orderId;
    private final String userId;

    public OrderRequest(String url, OrderResponseListener listener, OrderResponseListener errorListener,
                        String token, String orderId, String userId) {
        super(Method.POST, url, listener, errorListener);
        this.token = token;
        this.orderId = orderId;
        this.userId = userId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("username", userId);
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        return headers;
    }
}
