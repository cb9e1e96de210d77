package com.example.aiims_rx_creation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.util.ApiConfig;
import com.example.aiims_rx_creation.util.AuthCallback;
import com.example.aiims_rx_creation.util.AuthManager;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The investigation tests (name and code) from the server's test list, asked once
 * AuthManager.ensureToken has a valid token; a tapped test opens its details.
 */
public class ChooseInvestigationActivity extends AppCompatActivity implements AuthCallback {
    public View progressBar;
    public ListView testList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_reports);
        progressBar = findViewById(R.id.progressBar);
        testList = findViewById(R.id.reportList);
        progressBar.setVisibility(View.VISIBLE);
        new AuthManager(this).ensureToken(this);
    }

    @Override
    public void onSuccess(String token) {
        VolleySingleton.getInstance(this).add(new JsonObjectRequest(Request.Method.GET, ApiConfig.investigationTestListUrl, null, reply -> {
            progressBar.setVisibility(View.GONE);
            JSONArray tests = reply.optJSONArray("data");
            if (reply.optInt("status") != 1 || tests == null) {
                Toast.makeText(this, reply.optString("message", "Failed to get data!"), Toast.LENGTH_SHORT).show();
                return;
            }
            List<String> names = new ArrayList<>();
            List<String> codes = new ArrayList<>();
            for (int i = 0; i < tests.length(); i++) {
                JSONObject test = tests.optJSONObject(i);
                names.add(test.optString("testname") + " (" + test.optString("testcode") + ")");
                codes.add(test.optString("testcode"));
            }
            testList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            testList.setOnItemClickListener((parent, view, position, id) -> startActivity(
                    new Intent(this, ViewMoreInvestigationActivity.class).putExtra("testCode", codes.get(position))));
        }, error -> onError(ErrorCallback.messageOf(error))) {
            @Override
            public Map<String, String> getHeaders() {
                return VolleySingleton.bearer(token);
            }
        });
    }

    @Override
    public void onError(String message) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
