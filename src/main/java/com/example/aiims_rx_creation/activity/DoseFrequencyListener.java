package com.example.aiims_rx_creation.activity;

import com.android.volley.Response;
import com.example.aiims_rx_creation.util.AppDataStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores the test details, merges the fetched lists and ends the loading. */
public final class DoseFrequencyListener implements Response.Listener<String> {
    public final DashboardActivity activity;

    public DoseFrequencyListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            AppDataStore.getInstance().testDetails.clear();
            for (int i = 0; i < data.length(); i++) {
                AppDataStore.getInstance().testDetails.add(data.getJSONObject(i));
            }
        } catch (JSONException e) {
            activity.showFetchError(RetryClickListener.TEST_DETAILS);
            return;
        }
        DashboardActivity.mergeFetchedLists();
        activity.setLoading(false);
    }
}
