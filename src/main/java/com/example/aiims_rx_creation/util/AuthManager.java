package com.example.aiims_rx_creation.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.nativelib.SecretManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthManager {
    public final Context context;
    public final com.google.firebase.platforminfo.c prefs;

    public AuthManager(Context context2) {
        this.context = context2.getApplicationContext();
        this.prefs = new com.google.firebase.platforminfo.c(context2);
    }

    /**
     * The stored token is reused only if it is non-empty and has a positive expiry still in the
     * future. Otherwise the salt-then-login flow runs.
     */
    public final void ensureToken(AuthCallback authCallback) {
        com.google.firebase.platforminfo.c prefStore = this.prefs;
        String authToken = prefStore.q();
        // A missing expiry reads as 0, which forces a refresh.
        Long tokenExpiry = Long.valueOf(((SharedPreferences) prefStore.b_2).getLong("tokenExpiry", 0));
        if (authToken == null || authToken.isEmpty() || tokenExpiry == null || tokenExpiry.longValue() <= 0 || System.currentTimeMillis() >= tokenExpiry.longValue()) {
            VolleySingleton saltCallback = new VolleySingleton(this, authCallback, 11);
            // Method 0 is GET. Mode 0 routes the plain-text body to the salt branch of
            // LoginResponseListener.
            Request stringRequest = new StringRequest(0, ApiConfig.saltUrl, new LoginResponseListener(this, saltCallback, 0), new ErrorCallback(saltCallback, 0));
            // 5000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry also waits
            // 5000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
            VolleySingleton.getInstance(this.context).add(stringRequest);
            return;
        }
        authCallback.onSuccess(authToken);
    }

    /**
     * str is the salted hash from the salt step. The salt sent is read back from preferences and
     * is empty if none was stored.
     */
    public final void login(AuthCallback authCallback, String str) {
        String str2 = ApiConfig.loginUrl;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("username", SecretManager.getUsername());
            jSONObject.put("password", str);
            jSONObject.put("salt", ((SharedPreferences) this.prefs.b_2).getString("salt", ""));
        } catch (JSONException e) {
            authCallback.onError("Error creating JSON request: " + e.getMessage());
            return;
        }
        // Method 1 is POST, and mode 1 routes the JSON response to the token branch.
        Request jsonObjectRequest = new JsonObjectRequest(1, str2, jSONObject, new LoginResponseListener(this, authCallback, 1), new ErrorCallback(authCallback, 1));
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        VolleySingleton.getInstance(this.context).add(jsonObjectRequest);
    }
}
