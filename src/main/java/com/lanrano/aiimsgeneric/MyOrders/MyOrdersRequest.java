/*
 * Builds a form-encoded POST for one page of a patient's orders. The four fields are fixed when
 * the request is made. The Bearer header is rebuilt from the given token each time Volley asks for
 * headers. Replies go to MyOrdersResponseListener and failures go to MyOrdersErrorListener.
 */
package com.lanrano.aiimsgeneric.MyOrders;

import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/** Asks for one page of a patient's orders (POST patientId, hospitalCode, page, pageSize; Bearer token). */
public class MyOrdersRequest extends StringRequest {
    private final Map<String, String> params = new HashMap<>();
    private final String token;

    public MyOrdersRequest(String url, MyOrdersResponseListener listener, MyOrdersErrorListener errorListener,
                           String patientId, String hospitalCode, Integer page, Integer pageSize, String token) {
        super(Method.POST, url, listener, errorListener);
        params.put("patientId", patientId);
        params.put("hospitalCode", hospitalCode);
        // String.valueOf on a null Integer gives the text "null", so a missing page is sent as
        // page=null instead of failing here.
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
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
