package com.example.aiims_rx_creation.activity;

import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.VolleySingleton;

import java.util.Map;

/** The test details (served at the dose-frequency address). */
public final class DoseFrequencyRequest extends StringRequest {
    public DoseFrequencyRequest(int method, String url, DoseFrequencyListener listener, DoseFrequencyErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return VolleySingleton.authHeaders();
    }
}
