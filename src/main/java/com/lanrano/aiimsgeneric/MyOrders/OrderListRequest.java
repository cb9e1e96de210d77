/*
 * Builds a form-encoded POST for a user's order list, always for page 1, with the page size read
 * from the screen the listener serves. The Bearer header is rebuilt from the token on every
 * headers call.
 */
package com.lanrano.aiimsgeneric.MyOrders;

import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/** Asks for the first page of a user's orders (POST username, hospitalCode, page 1, the screen's pageSize; Bearer token). */
public class OrderListRequest extends StringRequest {
    private final Map<String, String> params = new HashMap<>();
    private final String token;

    public OrderListRequest(String url, OrderResponseListener listener, OrderErrorListener errorListener,
                            String username, String hospitalCode, String token) {
        super(Method.POST, url, listener, errorListener);
        params.put("username", username);
        params.put("hospitalCode", hospitalCode);
        params.put("page", "1");
        // The listener must have been built with a MyOrdersActivity; for a details-screen listener
        // ordersActivity is null and this line throws. With pageSize 20 the form carries
        // pageSize=20.
        params.put("pageSize", String.valueOf(listener.ordersActivity.pageSize));
        this.token = token;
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
