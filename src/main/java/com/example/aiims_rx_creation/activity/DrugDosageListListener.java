package com.example.aiims_rx_creation.activity;

import com.android.volley.Response;
import com.example.aiims_rx_creation.model.Department;
import com.example.aiims_rx_creation.util.AppDataStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores the departments, then fetches the doctors. */
public final class DrugDosageListListener implements Response.Listener<String> {
    public final DashboardActivity activity;

    public DrugDosageListListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            AppDataStore.getInstance().departments.clear();
            for (int i = 0; i < data.length(); i++) {
                Department department = new Department();
                department.id = data.getJSONObject(i).getString("id");
                department.name = data.getJSONObject(i).optString("name");
                AppDataStore.getInstance().departments.add(department);
            }
        } catch (JSONException e) {
            activity.showFetchError(RetryClickListener.DEPARTMENTS);
            return;
        }
        activity.fetchDoctorList();
    }
}
