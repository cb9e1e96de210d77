package com.example.aiims_rx_creation.activity;

import com.android.volley.Response;
import com.example.aiims_rx_creation.model.Doctor;
import com.example.aiims_rx_creation.util.AppDataStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores the doctors, then posts for the test details. */
public final class DrugListListener implements Response.Listener<String> {
    public final DashboardActivity activity;

    public DrugListListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            AppDataStore.getInstance().doctors.clear();
            for (int i = 0; i < data.length(); i++) {
                Doctor doctor = new Doctor();
                doctor.id = data.getJSONObject(i).getString("id");
                doctor.name = data.getJSONObject(i).optString("name");
                AppDataStore.getInstance().doctors.add(doctor);
            }
        } catch (JSONException e) {
            activity.showFetchError(RetryClickListener.DOCTORS);
            return;
        }
        activity.postUserData();
    }
}
