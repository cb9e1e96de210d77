package com.example.aiims_rx_creation.activity;

import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.VolleySingleton;

import java.util.Map;

/** The investigation test codes. */
public final class InvestigationTestListRequest extends StringRequest {
    public InvestigationTestListRequest(DashboardActivity activity, String url, InvestigationTestListListener listener, InvestigationTestListErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return VolleySingleton.authHeaders();
    }
}
