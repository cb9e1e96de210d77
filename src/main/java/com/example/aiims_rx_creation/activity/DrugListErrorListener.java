package com.example.aiims_rx_creation.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DrugListErrorListener implements Response.ErrorListener {
    public final DashboardActivity activity;

    public DrugListErrorListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showFetchError(RetryClickListener.DOCTORS);
    }
}
