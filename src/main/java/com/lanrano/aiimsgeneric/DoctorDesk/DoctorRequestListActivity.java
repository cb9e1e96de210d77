/*
 * Lists the logged-in doctor's consultation requests in a ListView. onCreate builds the adapter
 * over the shared requests list and then calls loadRequests, which asks AuthManager for a token
 * with this activity as the callback. onSuccess GETs the requests by doctorId, refills requests in
 * place and notifies the adapter; onError and every reply end the refresh spinner. The adapter
 * also calls loadRequests once a notification request gets a reply, so approvals and rejections
 * are reloaded from the server rather than edited locally.
 */
package com.lanrano.aiimsgeneric.DoctorDesk;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.AuthCallback;
import com.example.aiims_rx_creation.util.AuthManager;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.example.imeddeskchatbot.Util.DelegateHolder;
import com.google.android.material.tabs.TabLayout;
import com.lanrano.aiimsgeneric.DoctorDesk.adapter.ConsultationRequestAdapter;
import com.lanrano.aiimsgeneric.DoctorDesk.model.ConsultationRequest;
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
 * The doctor's consultation requests. A pull on swipeRefreshLayout runs DelegateHolder.g(), which
 * reloads them through AuthManager.ensureToken; each row approves or rejects its request
 * (ConsultationRequestAdapter).
 */
public class DoctorRequestListActivity extends AppCompatActivity implements AuthCallback {
    public TabLayout tabLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ConsultationRequestAdapter adapter;
    public SessionManager session;
    /**
     * The adapter holds this same list object, so the list is cleared and refilled in place rather
     * than replaced.
     */
    public final List<ConsultationRequest> requests = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_request_list);
        session = new SessionManager(this);
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.a("Requests");
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new DelegateHolder(this, 1));
        // Assigned before loadRequests runs, because the reply path in onSuccess calls
        // adapter.notifyDataSetChanged.
        adapter = new ConsultationRequestAdapter(this, requests, session);
        ((ListView) findViewById(R.id.requestList)).setAdapter(adapter);
        loadRequests();
    }

    public void loadRequests() {
        // Uses a new AuthManager on each load; the outcome comes back through onSuccess or onError
        // on this activity.
        new AuthManager(this).ensureToken(this);
    }

    /** The API token is valid: loads the logged-in doctor's requests into the list and ends the refresh. */
    @Override
    public void onSuccess(String token) {
        // The doctor is the session's userId, so with no stored id the query carries an empty
        // doctorId; Uri.encode keeps characters such as spaces or & from breaking the query, e.g.
        // "a b" becomes "a%20b".
        String url = ApiUrls.consultationRequestsUrl + "?doctorId=" + Uri.encode(session.prefs.getString("userId", ""));
        // Network and HTTP failures are routed to onError, which also stops the refresh.
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            // Stopped before parsing, so the spinner ends even when the reply is rejected or
            // cannot be parsed.
            swipeRefreshLayout.setRefreshing(false);
            try {
                JSONObject reply = new JSONObject(response);
                JSONArray data = reply.optJSONArray("data");
                // A status other than 1, or a missing data array, leaves the current rows
                // untouched and shows the server's message, or the fallback text when it sends
                // none.
                if (reply.optInt("status") != 1 || data == null) {
                    Toast.makeText(this, reply.optString("message", "Failed to get data!"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cleared only after the reply has passed the status check, so a rejected reload
                // keeps the old rows.
                requests.clear();
                for (int i = 0; i < data.length(); i++) {
                    requests.add(new ConsultationRequest(data.getJSONObject(i)));
                }
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                Toast.makeText(this, "Failed to get data!", Toast.LENGTH_SHORT).show();
            }
        }, error -> onError(ErrorCallback.messageOf(error))) {
            @Override
            public Map<String, String> getHeaders() {
                // Built for each request from the token passed to onSuccess, which the anonymous
                // subclass captures.
                return VolleySingleton.bearer(token);
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    @Override
    public void onError(String message) {
        // Shared by token failures from AuthManager and by request failures, so both paths stop
        // the spinner.
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
