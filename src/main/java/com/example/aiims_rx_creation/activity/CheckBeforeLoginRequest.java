package com.example.aiims_rx_creation.activity;

import android.content.SharedPreferences;

import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.VolleySingleton;

import java.util.HashMap;
import java.util.Map;

/** Asks for the logged-in user's departments and doctors. */
public final class CheckBeforeLoginRequest extends StringRequest {
    public final ChooseDepartmentActivity activity;

    public CheckBeforeLoginRequest(ChooseDepartmentActivity activity, String url, CheckBeforeLoginListener listener, CheckBeforeLoginListener errorListener) {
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
        params.put("userId", ((SharedPreferences) activity.prefsHelper.target).getString("userId", ""));
        return params;
    }
}
