/*
 * Turns a failed Volley request into one text for an AuthCallback. onErrorResponse adds a prefix
 * chosen by kind, and messageOf picks the most specific text the error offers.
 */
package com.example.aiims_rx_creation.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Kind 0 reports a failed salt request, kind 1 a failed login request.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final AuthCallback callback;
    public final int kind;

    public ErrorCallback(AuthCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any kind other than 0 gets the login prefix; e.g. kind 0 with a 404 reply whose body has
        // no message gives "Error fetching salt: HTTP 404".
        callback.onError((kind == 0 ? "Error fetching salt: " : "Login failed: ") + messageOf(error));
    }

    /** The server's own message where its reply carries one, else what went wrong. */
    public static String messageOf(VolleyError error) {
        if (error.networkResponse != null) {
            try {
                String message = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8)).optString("message");
                // optString returns an empty string for a missing key, so a JSON body without a
                // message also falls through to the status code.
                if (!message.isEmpty()) {
                    return message;
                }
            } catch (JSONException notJson) {
                // fall through to the status code
            }
            return "HTTP " + error.networkResponse.statusCode;
        }
        return error.getMessage() != null ? error.getMessage() : error.toString();
    }
}
