/*
 * Sends the patient id and a messaging token to savePatientFcmUrl in one queued POST. run reads
 * the patient id and session token from the target activity's SessionManager, attaches the bearer
 * headers, and hands the request to the shared VolleySingleton queue. Only a reply with status 1
 * writes the token back to the session.
 */
package com.lanrano.aiimsgeneric.util;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.PatientLogin.PatientDrawerHomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Kind 7, run on PatientDrawerHomeActivity's taskRunner: uploads the patient's messaging token
 * with the patient's session token, and stores it in sessionPrefs once the server has it (the
 * reply comes on the main looper).
 */
public final class DispatchTask implements Runnable {
    public final ContextDispatcher dispatcher;
    public final String token;
    public final int kind;

    public DispatchTask(ContextDispatcher dispatcher, String token, int kind) {
        this.dispatcher = dispatcher;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dispatcher's target must be a PatientDrawerHomeActivity; any other target makes this
        // cast throw ClassCastException.
        PatientDrawerHomeActivity activity = (PatientDrawerHomeActivity) dispatcher.target;
        SessionManager session = activity.sessionPrefs;
        JSONObject body = new JSONObject();
        try {
            body.put("crno", session.getPatientId());
            body.put("fcmToken", token);
        } catch (JSONException e) {
            // JSONObject.put throws only for a null key or a non-finite number, and neither is
            // possible here.
            throw new IllegalStateException(e);
        }
        // The headers are built once on this thread, and getHeaders returns the same map for every
        // attempt.
        Map<String, String> headers = VolleySingleton.bearer(session.getToken());
        VolleySingleton.getInstance(activity).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, ApiUrls.savePatientFcmUrl, body,
                reply -> {
                    if (reply.optInt("status") == 1) {
                        // The token is stored only on success, so after a failed upload the
                        // session still holds the last token the server accepted.
                        session.setFcmToken(token);
                    }
                },
                error -> Log.e("DispatchTask", "Token upload failed: " + ErrorCallback.messageOf(error))) {
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }
        });
    }
}
