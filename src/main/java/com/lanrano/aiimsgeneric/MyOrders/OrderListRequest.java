package com.lanrano.aiimsgeneric.MyOrders;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/** Asks for all orders of a user (POST username, hospitalCode; Bearer token). */
public class OrderListRequest extends StringRequest {
    private final String username;
    private final String hospitalCode;
    private final String token;

    public OrderListRequest(String url, OrderResponseListener listener, OrderErrorListener errorListener,
                            String username, String hospitalCode, String token) {
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.hospitalCode = hospitalCode;
        this.token = token;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("hospitalCode", hospitalCode);
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        return headers;
    }
}
