/*
 * Lists the session patient's lab reports and provides the static fetch that the doctor fragment
 * also uses. onCreate shows the spinner and asks for a token with a callback holding this
 * activity; loadReports then calls fetch with the patient's crno and a row formatter. fetch posts
 * one key-value pair, hides the spinner on a reply or an error, and replaces the list's adapter
 * with one text row per report.
 */
package com.lanrano.aiimsgeneric.LabReports.Patient;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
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
import java.util.function.Function;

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

    /**
     * Depends on onCreate having assigned progressBar and reportList.
     */
    public void loadReports() {
        // The formatter turns {testName:"T", reportDate:"D", result:"R"} into "T (D): R".
        fetch(this, ApiUrls.labReportsUrl, "crno", new SessionManager(this).getPatientId(), progressBar, reportList,
                report -> report.optString("testName") + " (" + report.optString("reportDate") + "): " + report.optString("result"));
    }

    /**
     * Asks url (POST {key: value}) with the stored API token for lab reports and lists them in
     * reportList, one row(report) each; hides progressBar when the reply comes. The doctor's lab
     * reports use it too.
     */
    public static void fetch(Context context, String url, String key, String value, View progressBar, ListView reportList,
                             Function<JSONObject, String> row) {
        JSONObject body = new JSONObject();
        try {
            // The request body holds only this one pair, e.g. {"crno": id} for a patient or
            // {"doctorId": id} for a doctor.
            body.put(key, value);
        } catch (JSONException e) {
            // Every key passed in is a literal, so put failing is treated as a programming error.
            throw new IllegalStateException(e);
        }
        VolleySingleton.getInstance(context).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, url, body, reply -> {
            // Hidden before the status check, so the spinner stops on every reply.
            progressBar.setVisibility(View.GONE);
            JSONArray reports = reply.optJSONArray("data");
            // A rejected reply leaves the existing adapter in place, so rows from an earlier load
            // stay visible.
            if (reply.optInt("status") != 1 || reports == null) {
                Toast.makeText(context, reply.optString("message", "Failed to get data!"), Toast.LENGTH_SHORT).show();
                return;
            }
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < reports.length(); i++) {
                rows.add(row.apply(reports.optJSONObject(i)));
            }
            // A new ArrayAdapter replaces the old one, so a reload does not append; an empty data
            // array shows an empty list.
            reportList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        }, error -> {
            progressBar.setVisibility(View.GONE);
            // On a transport error, a longer toast with its own prefix is shown instead of the
            // short server-message toast.
            Toast.makeText(context, "Could not load reports: " + ErrorCallback.messageOf(error), Toast.LENGTH_LONG).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers come from VolleySingleton.authHeaders(), so fetch takes no token
                // argument.
                return VolleySingleton.authHeaders();
            }
        });
    }
}
