/*
 * Backs the request ListView with the activity's requests list, which this class reads without
 * changing. getView binds the name, date, time and status, and attaches new approve and reject
 * listeners bound to that row's request. Those listeners later call sendNotification or
 * sendRejectionNotification, which both use send to POST a JSON body with a bearer token. A reply
 * with any status makes the activity reload its list; a transport error only shows a toast.
 */
package com.lanrano.aiimsgeneric.DoctorDesk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.lanrano.aiimsgeneric.DoctorDesk.DoctorRequestListActivity;
import com.lanrano.aiimsgeneric.DoctorDesk.model.ConsultationRequest;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Rows of consultation requests with approve (ApprovalHandler) and reject
 * (RequestRejectionHandler); sends the patient's notification and reloads the list when the
 * server has taken it.
 */
public class ConsultationRequestAdapter extends BaseAdapter {
    public final DoctorRequestListActivity activity;
    /**
     * The same object as the activity's requests; rows reflect whatever the activity last loaded
     * once it calls notifyDataSetChanged.
     */
    public final List<ConsultationRequest> requests;
    public final SessionManager session;

    public ConsultationRequestAdapter(DoctorRequestListActivity activity, List<ConsultationRequest> requests, SessionManager session) {
        this.activity = activity;
        this.requests = requests;
        this.session = session;
    }

    @Override
    public int getCount() {
        return requests.size();
    }

    @Override
    public Object getItem(int position) {
        return requests.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change when a reload
        // reorders the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; both texts and both listeners are set again below, so nothing
        // from the previous request stays on the row.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_consultation_request, parent, false);
        ConsultationRequest request = requests.get(position);
        ((TextView) row.findViewById(R.id.patientNameText)).setText(request.getPatientName());
        ((TextView) row.findViewById(R.id.consultationTimeText)).setText(
                request.getConsultationDate() + " " + request.getConsultationTime() + " · " + request.getStatus());
        // New listeners replace the recycled row's old ones, so a click acts on the request now
        // shown at this position.
        row.findViewById(R.id.approveButton).setOnClickListener(new ApprovalHandler(this, request, session));
        row.findViewById(R.id.rejectButton).setOnClickListener(new RequestRejectionHandler(this, request, session));
        return row;
    }

    /** Sends a notification to the patient's device token (approval). */
    public void sendNotification(String title, String message, String fcmToken, String token) {
        // Identifies the patient by device token, e.g. it posts
        // {"title":t,"body":m,"fcmToken":f,"doctorId":userId}.
        send(ApiUrls.sendNotificationUrl, title, message, "fcmToken", fcmToken, token);
    }

    /** Sends a notification to the patient by patient id (rejection). */
    public void sendRejectionNotification(String title, String message, String patientId, String token) {
        // Identifies the patient by id instead of device token, through the same send path.
        send(ApiUrls.sendPatientNotificationUrl, title, message, "patientId", patientId, token);
    }

    /**
     * recipientKey names the JSON field that identifies the patient: sendRejectionNotification(t,
     * m, "P1", tok) posts {"title":t,"body":m,"patientId":"P1","doctorId":<session userId, or ""
     * if none>}.
     */
    private void send(String url, String title, String message, String recipientKey, String recipient, String token) {
        JSONObject body = new JSONObject();
        try {
            body.put("title", title);
            body.put("body", message);
            body.put(recipientKey, recipient);
            body.put("doctorId", session.prefs.getString("userId", ""));
        } catch (JSONException e) {
            // put with string values fails only for a null name, and every name here is a literal,
            // so a failure is treated as a programming error.
            throw new IllegalStateException(e);
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body, response -> {
            // A non-1 status only shows the server's message, or the fallback; it still falls
            // through to the reload.
            if (response.optInt("status") != 1) {
                Toast.makeText(activity, response.optString("message", "Notification not sent"), Toast.LENGTH_SHORT).show();
            }
            // Runs on every reply, so the list shows the server's current state whether or not the
            // notification went out.
            activity.loadRequests();
        }, error -> Toast.makeText(activity, ErrorCallback.messageOf(error), Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getHeaders() {
                // Uses the token the caller passed in, captured for this request.
                return VolleySingleton.bearer(token);
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }
}
