package com.lanrano.aiimsgeneric.LabReports.DoctorLabReport;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.b0;

import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.util.AuthManager;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.google.mlkit.vision.common.internal.e;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimskalyani.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The lab reports of the logged-in doctor's patients. e kind 13 (the token callback) calls
 * fetchReports(), which asks with the stored API token for the stored userId.
 */
public class DoctorLabReportFragment extends b0 {
    public View progressBar;
    public ListView reportList;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_lab_report, container, false);
        context = getContext();
        progressBar = view.findViewById(R.id.progressBar);
        reportList = view.findViewById(R.id.reportList);
        progressBar.setVisibility(View.VISIBLE);
        new AuthManager(context).ensureToken(new e(this, 13));
        return view;
    }

    public void fetchReports() {
        JSONObject body = new JSONObject();
        try {
            body.put("doctorId", ((SharedPreferences) new ContextDispatcher(context).target).getString("userId", ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        VolleySingleton.getInstance(context).addToRequestQueue(new JsonObjectRequest(1, ApiUrls.doctorLabReportsUrl, body, this::showReports, error -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(context, "Could not load reports: " + ErrorCallback.messageOf(error), Toast.LENGTH_LONG).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return VolleySingleton.authHeaders();
            }
        });
    }

    private void showReports(JSONObject reply) {
        progressBar.setVisibility(View.GONE);
        JSONArray reports = reply.optJSONArray("data");
        if (reply.optInt("status") != 1 || reports == null) {
            Toast.makeText(context, reply.optString("message", "Failed to get data!"), Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < reports.length(); i++) {
            JSONObject report = reports.optJSONObject(i);
            rows.add(report.optString("patientName") + " (" + report.optString("crno") + "): " + report.optString("testName")
                    + ", " + report.optString("reportDate"));
        }
        reportList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
    }
}
