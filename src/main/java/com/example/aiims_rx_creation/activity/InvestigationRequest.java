package com.example.aiims_rx_creation.activity;

import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the details of the screen's test (POST testCode) with the stored API token
 * (DelegateHolder kind 17 does not pass its token on).
 */
public class InvestigationRequest extends StringRequest {
    private final ViewMoreInvestigationActivity activity;

    public InvestigationRequest(ViewMoreInvestigationActivity activity, String url, InvestigationResponseListener listener, InvestigationErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return VolleySingleton.authHeaders();
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("testCode", activity.testCode == null ? "" : activity.testCode);
        return params;
    }
}
