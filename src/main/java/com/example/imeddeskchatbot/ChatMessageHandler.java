/*
 * Posts one typed message to the chat endpoint with the caller's token and routes the outcome.
 * Status 1 hands the reply text to a DelegateHolder built with kind 1; any other status, or a
 * network failure, is toasted and passed to that callback's onError.
 */
package com.example.imeddeskchatbot;

import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.example.imeddeskchatbot.Util.DelegateHolder;
import com.example.imeddeskchatbot.Util.MessageCallback;
import com.lanrano.aiimsgeneric.util.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Sends one chat message; the reply goes to DelegateHolder (default kind), which hands it to
 * iMedDeskMainActivity.handleResponse. An error is shown.
 */
public class ChatMessageHandler {
    public final iMedDeskMainActivity activity;

    public ChatMessageHandler(iMedDeskMainActivity activity) {
        this.activity = activity;
    }

    public void send(String message, String token) {
        MessageCallback callback = new DelegateHolder(this, 1);
        JSONObject body = new JSONObject();
        try {
            body.put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiUrls.chatUrl, body, response -> {
            if (response.optInt("status") == 1) {
                // optString gives an empty string when the reply has no reply field, so an empty
                // reply still counts as a success.
                callback.onSuccess(response.optString("reply"));
            } else {
                // The server's message is used if present, else "No reply"; e.g. {"status":0}
                // toasts "No reply".
                showError(callback, response.optString("message", "No reply"));
            }
        }, error -> showError(callback, ErrorCallback.messageOf(error))) {
            @Override
            public Map<String, String> getHeaders() {
                return VolleySingleton.bearer(token);
            }
        };
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }

    private void showError(MessageCallback callback, String message) {
        // The toast is shown before onError, so the user sees the message whatever the callback
        // then does.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        callback.onError(message);
    }
}
