package com.example.aiims_rx_creation.activity;

import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.VolleySingleton;

import java.util.Map;

/** The departments (served at the drug-dosage-list address). */
public final class DrugDosageListRequest extends StringRequest {
    public DrugDosageListRequest(DashboardActivity activity, String url, DrugDosageListListener listener, DrugDosageListErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return VolleySingleton.authHeaders();
    }
}
