/*
 * Callback for a JSON request: it receives the parsed reply, or an error text when the request
 * fails.
 */
package com.example.imeddeskchatbot;

import org.json.JSONObject;

public interface ApiResponseListener {
    void onResponse(JSONObject response);

    void onError(String message);
}
