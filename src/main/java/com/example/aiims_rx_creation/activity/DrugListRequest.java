package com.example.aiims_rx_creation.activity;

import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.VolleySingleton;

import java.util.Map;

/** The doctors (served at the drug-list address). */
public final class DrugListRequest extends StringRequest {
    public DrugListRequest(DashboardActivity activity, String url, DrugListListener listener, DrugListErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return VolleySingleton.authHeaders();
    }
}
