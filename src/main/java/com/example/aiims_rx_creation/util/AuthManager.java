/*
 * Gets and caches an API bearer token and logs a user in with it. ensureToken() reuses the stored
 * token until its stored expiry passes; otherwise it fetches a salt, which LoginResponseListener
 * hashes with the app credentials from SecretManager and passes to login(), whose reply becomes
 * the new token and expiry. processLogin() first runs ensureToken(), then fetches a fresh salt and
 * posts the user's salted hash to the user-data endpoint with that token. Every request here uses
 * a 5000 ms timeout with one retry, and results come back through AuthCallback.
 */
package com.example.aiims_rx_creation.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.nativelib.SecretManager;
import com.payu.socketverification.socketclient.client.o;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;

public final class AuthManager {
    /**
     * Application context given to the Volley queue.
     */
    public final Context context;
    /** The screen that made this manager, whose keyboard hideKeyboard() hides. */
    public final Context screen;
    /**
     * Its target is cast to SharedPreferences wherever salt, password, token, expiry or user data
     * are read or written.
     */
    public final com.google.firebase.platforminfo.ContextDispatcher prefs;

    public AuthManager(Context context) {
        this.context = context.getApplicationContext();
        this.screen = context;
        this.prefs = new com.google.firebase.platforminfo.ContextDispatcher(context);
    }

    public final void ensureToken(AuthCallback authCallback) {
        com.google.firebase.platforminfo.ContextDispatcher prefStore = this.prefs;
        String authToken = prefStore.getAuthToken();
        // A missing expiry reads as 0, which the check below treats as expired.
        Long tokenExpiry = Long.valueOf(((SharedPreferences) prefStore.target).getLong("tokenExpiry", 0));
        // Refreshes when the token is null or empty, the expiry is 0 or less, or now is at or past
        // it; e.g. an expiry of 1000 is stale at a clock reading of 1000.
        if (authToken == null || authToken.isEmpty() || tokenExpiry == null || tokenExpiry.longValue() <= 0 || System.currentTimeMillis() >= tokenExpiry.longValue()) {
            // saltCallback wraps the caller's callback and is what the salt and error listeners
            // report to.
            VolleySingleton saltCallback = new VolleySingleton(this, authCallback, 11);
            // Mode 0 routes the plain-text body to the salt branch of LoginResponseListener.
            Request stringRequest = new StringRequest(Request.Method.GET, ApiConfig.saltUrl, new LoginResponseListener(this, saltCallback, 0), new ErrorCallback(saltCallback, 0));
            // 5000 ms timeout, one retry and a backoff multiplier of 1.0: Volley adds timeout times
            // multiplier on the retry, so the retry waits 10000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
            VolleySingleton.getInstance(this.context).add(stringRequest);
            // The caller's callback is reached later through the salt and login responses, not
            // from this call.
            return;
        }
        // Token still valid, so the callback runs at once on the calling thread with no network
        // call.
        authCallback.onSuccess(authToken);
    }

    /**
     * hashedPassword is the salted hash from the salt step. The salt sent is read back from
     * preferences and is empty if none was stored.
     */
    public final void login(AuthCallback authCallback, String hashedPassword) {
        JSONObject body = new JSONObject();
        try {
            body.put("username", SecretManager.getUsername());
            body.put("password", hashedPassword);
            // The salt branch commits the salt synchronously before calling login(), so this reads
            // that fresh value.
            body.put("salt", ((SharedPreferences) this.prefs.target).getString("salt", ""));
        } catch (JSONException e) {
            // On a JSON error no request is sent.
            authCallback.onError("Error creating JSON request: " + e.getMessage());
            return;
        }
        // Mode 1 routes the JSON response to the token branch.
        Request jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ApiConfig.loginUrl, body, new LoginResponseListener(this, authCallback, 1), new ErrorCallback(authCallback, 1));
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        VolleySingleton.getInstance(this.context).add(jsonObjectRequest);
    }

    public final void hideKeyboard() {
        // Does nothing unless the manager was built from an Activity.
        if (screen instanceof Activity) {
            View focus = ((Activity) screen).getCurrentFocus();
            // With nothing focused, the decor view's window token still identifies the window.
            View view = focus != null ? focus : ((Activity) screen).getWindow().getDecorView();
            ((InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The user's own login: the typed password is hashed with the username, then with a fresh
     * salt, and sent with the API token. On success the user's data is stored and the callback gets
     * the user's role.
     */
    public final void processLogin(String username, String password, AuthCallback callback, boolean isOldDrDesk) {
        // The API token comes first because the user-data request sends it as a bearer header.
        ensureToken(new AuthCallback() {
            @Override
            public void onSuccess(String apiToken) {
                // Unlike the salt in ensureToken(), this one is not stored; it is trimmed and
                // handed straight to sendUserLogin().
                Request saltRequest = new StringRequest(Request.Method.GET, ApiConfig.saltUrl,
                        salt -> sendUserLogin(username, password, salt.trim(), apiToken, callback, isOldDrDesk),
                        new ErrorCallback(callback, 0));
                saltRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
                VolleySingleton.getInstance(context).add(saltRequest);
            }

            @Override
            public void onError(String message) {
                // A failed token step ends the login before any salt request.
                callback.onError(message);
            }
        });
    }

    private void sendUserLogin(String username, String password, String salt, String apiToken, AuthCallback callback, boolean isOldDrDesk) {
        JSONObject body = new JSONObject();
        try {
            body.put("username", username);
            // Two rounds: password+username is hashed, then that result+salt; e.g. user u,
            // password p, salt s gives H(H("pu") + "s").
            body.put("password", sha512Hex(sha512Hex(password + username) + salt));
            body.put("salt", salt);
        } catch (JSONException | NoSuchAlgorithmException e) {
            callback.onError("Error creating login request: " + e.getMessage());
            return;
        }
        Request request = new JsonObjectRequest(Request.Method.POST, ApiConfig.userPatientDataUrl, body, response -> {
            JSONObject user = response.optJSONObject("data");
            // Fails unless status is exactly 1 and data is an object; a missing status reads as 0.
            if (response.optInt("status") != 1 || user == null) {
                callback.onError(response.optString("message", "Login failed"));
                return;
            }
            SharedPreferences.Editor edit = ((SharedPreferences) prefs.target).edit();
            // Each field of data is stored as a string under its own name, nested objects as their
            // JSON text.
            for (Iterator<String> keys = user.keys(); keys.hasNext(); ) {
                String key = keys.next();
                edit.putString(key, user.optString(key));
            }
            edit.putBoolean("IS_OLD_DRDESK", isOldDrDesk);
            // commit() finishes writing before onSuccess runs, so the callback can read the stored
            // values at once.
            edit.commit();
            // The role is empty text if data has no role field.
            callback.onSuccess(user.optString("role"));
        }, new ErrorCallback(callback, 1)) {
            @Override
            public Map<String, String> getHeaders() {
                // The header comes from VolleySingleton.bearer with the token that ensureToken()
                // supplied.
                return VolleySingleton.bearer(apiToken);
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        VolleySingleton.getInstance(context).add(request);
    }

    private static String sha512Hex(String text) throws NoSuchAlgorithmException {
        // Latin-1 bytes, the same encoding LoginResponseListener hashes with, so both flows turn
        // text into bytes alike.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        return o.k(MessageDigest.getInstance(ApiConfig.saltHashAlgorithm).digest(bytes));
    }
}
