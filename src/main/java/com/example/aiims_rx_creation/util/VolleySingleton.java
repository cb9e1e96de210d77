/*
 * Owns the shared Volley queue and also serves as a token callback. getInstance(Context) builds
 * the queue through a new DelegateHolder for the application context, and when that context
 * changes it stops the old queue and builds a new one. run asks AuthManager for the API token with
 * the instance itself as callback. Kind 11 then forwards the outcome, while other kinds post the
 * messaging token held in value and save it once the server accepts it.
 */
package com.example.aiims_rx_creation.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.imeddeskchatbot.Util.DelegateHolder;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.App;
import com.lanrano.aiimsgeneric.util.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's one request queue, built by DelegateHolder from the application context. Instances
 * made with a kind are callbacks: kind 11 passes a token step's result on to the wrapped
 * callback; kind 7 uploads the doctor's messaging token (value) and stores it.
 */
public final class VolleySingleton implements AuthCallback, Runnable {
    private static VolleySingleton instance;

    /**
     * Set by getInstance on the shared instance; an instance made with a kind leaves it null, so
     * add belongs on the shared one.
     */
    public Object requestQueue;
    public final Object owner;
    public final Object value;
    public final int kind;

    public VolleySingleton(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    /**
     * Synchronized so two threads cannot both find no instance and build two queues.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The comparison with DelegateHolder.appContext is by identity. Stopping the old queue
        // keeps its dispatchers from running beside the new one.
        if (instance == null || DelegateHolder.appContext != appContext) {
            if (instance != null) {
                ((RequestQueue) instance.requestQueue).stop();
            }
            DelegateHolder.instance = new DelegateHolder(appContext);
            instance = new VolleySingleton(DelegateHolder.instance, null, 0);
            instance.requestQueue = DelegateHolder.instance.getRequestQueue();
        }
        return instance;
    }

    /**
     * Needs App.instance, so it cannot be used before the Application's onCreate has run.
     */
    public static VolleySingleton getInstance() {
        return getInstance(App.instance);
    }

    public void add(Request request) {
        ((RequestQueue) requestQueue).add(request);
    }

    public void addToRequestQueue(Request request) {
        add(request);
    }

    /** The stored API token as a Bearer header, for the token-protected endpoints. */
    public static Map<String, String> authHeaders() {
        // The token is read on each call, so a token stored after a request was queued is still
        // used.
        return bearer(new ContextDispatcher(App.instance).getAuthToken());
    }

    /** {"Authorization": "Bearer " + token}, the header of a token-protected request. */
    public static Map<String, String> bearer(String token) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        return headers;
    }

    @Override
    public void run() {
        new AuthManager(App.instance).ensureToken(this);
    }

    @Override
    public void onSuccess(String token) {
        if (kind == 11) {
            ((AuthCallback) value).onSuccess(token);
            return;
        }
        // Kind 7: token is the API token that ensureToken handed back. Only a logged-in doctor's
        // messaging token is uploaded and stored.
        String fcmToken = (String) value;
        SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(App.instance).target;
        // An empty or missing userId stops here, before any request is built.
        if (prefs.getString("userId", "").isEmpty()) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("userId", prefs.getString("userId", ""));
            body.put("fcmToken", fcmToken);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The Bearer header comes from authHeaders when Volley sends the request. A failed upload
        // reaches onError, which only logs it because kind 11 has already returned.
        getInstance(App.instance).add(new JsonObjectRequest(Request.Method.POST, ApiConfig.saveFcmTokenUrl, body,
                response -> {
                    // Only status 1 saves the token locally; any other reply leaves the stored
                    // device token as it was.
                    if (response.optInt("status") == 1) {
                        new SessionManager(App.instance).setDeviceToken(fcmToken);
                    }
                },
                error -> onError(ErrorCallback.messageOf(error))) {
            @Override
            public Map<String, String> getHeaders() {
                return authHeaders();
            }
        });
    }

    @Override
    public void onError(String message) {
        if (kind == 11) {
            ((AuthCallback) value).onError(message);
            return;
        }
        Log.e("VolleySingleton", "Token upload failed: " + message);
    }
}
