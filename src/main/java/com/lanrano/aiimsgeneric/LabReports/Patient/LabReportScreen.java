package com.lanrano.aiimsgeneric.LabReports.Patient;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.util.AuthManager;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.example.imeddeskchatbot.Util.DelegateHolder;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stored patient's lab reports. DelegateHolder kind 12 (the token callback) calls
 * loadReports(), which asks with the stored API token.
 */
public class LabReportScreen extends AppCompatActivity {
    public View progressBar;
    public ListView reportList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_reports);
        progressBar = findViewById(R.id.progressBar);
        reportList = findViewById(R.id.reportList);
        progressBar.setVisibility(View.VISIBLE);
        new AuthManager(this).ensureToken(new DelegateHolder(this, 12));
    }

    public void loadReports() {
        JSONObject body = new JSONObject();
        try {
            body.put("crno", new SessionManager(this).getPatientId());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        VolleySingleton.getInstance(this).addToRequestQueue(new JsonObjectRequest(1, ApiUrls.labReportsUrl, body, this::showReports, error -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Could not load reports: " + ErrorCallback.messageOf(error), Toast.LENGTH_LONG).show();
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
            Toast.makeText(this, reply.optString("message", "Failed to get data!"), Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < reports.length(); i++) {
            JSONObject report = reports.optJSONObject(i);
            rows.add(report.optString("testName") + " (" + report.optString("reportDate") + "): " + report.optString("result"));
        }
        reportList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
