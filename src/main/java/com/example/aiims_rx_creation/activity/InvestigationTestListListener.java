package com.example.aiims_rx_creation.activity;

import com.android.volley.Response;
import com.example.aiims_rx_creation.model.LabTest;
import com.example.aiims_rx_creation.util.AppDataStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores the test codes, then fetches the departments. */
public final class InvestigationTestListListener implements Response.Listener<String> {
    public final DashboardActivity activity;

    public InvestigationTestListListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            AppDataStore.getInstance().testCodes.clear();
            for (int i = 0; i < data.length(); i++) {
                LabTest test = new LabTest();
                test.testCode = data.getJSONObject(i).getString("testcode");
                test.testName = data.getJSONObject(i).optString("testname");
                AppDataStore.getInstance().testCodes.add(test);
            }
        } catch (JSONException e) {
            activity.showFetchError(RetryClickListener.TEST_CODES);
            return;
        }
        activity.fetchDepartmentList();
    }
}
