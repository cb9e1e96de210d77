/*
 * Handles the two Volley responses of AuthManager's token flow, picked by mode. Mode 0 takes the
 * plain-text salt, stores it, hashes the SecretManager password with the username, hashes that
 * with the salt, stores the result and calls AuthManager.login(). Any other mode takes login()'s
 * JSON reply, stores the token and its parsed expiry, and hands the token to the callback;
 * ensureToken() later compares that expiry with the clock. Failures along the way go to the
 * callback's onError.
 */
package com.example.aiims_rx_creation.util;

import android.content.SharedPreferences;

import com.android.volley.Response;
import com.lanrano.nativelib.SecretManager;
import com.payu.socketverification.socketclient.client.o;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class LoginResponseListener implements Response.Listener {
    /**
     * 0 means the salt response, any other value (AuthManager passes 1) the login response; it
     * also fixes the response type, String or JSONObject.
     */
    public final int mode;
    public final AuthCallback callback;
    public final AuthManager authManager;

    public LoginResponseListener(AuthManager authManager, AuthCallback authCallback, int mode) {
        this.mode = mode;
        this.authManager = authManager;
        this.callback = authCallback;
    }

    @Override
    public final void onResponse(Object response) {
        AuthCallback authCallback = this.callback;
        AuthManager authManager = this.authManager;
        switch (this.mode) {
            case 0:
                String body = (String) response;
                // An empty body counts as a failed salt fetch; a body of only spaces passes this
                // check and stores an empty salt.
                if (body == null || body.isEmpty()) {
                    authCallback.onError("Error fetching salt");
                } else {
                    String salt = body.trim();
                    com.google.firebase.platforminfo.ContextDispatcher prefs = authManager.prefs;
                    SharedPreferences.Editor edit = ((SharedPreferences) prefs.target).edit();
                    edit.putString("salt", salt);
                    // commit() rather than apply() so the stored salt is written before login()
                    // reads it back.
                    edit.commit();
                    String password = SecretManager.getPassword();
                    String username = SecretManager.getUsername();
                    // Stays null if the digest is unavailable, which the check below reports.
                    String credentialHash = null;
                    // First hash the credentials, then hash that result together with the server salt
                    try {
                        // Password comes before username, e.g. p and u hash the text "pu".
                        StringBuilder sb = new StringBuilder(password);
                        sb.append(username);
                        byte[] bytes = sb.toString().getBytes(StandardCharsets.ISO_8859_1);
                        MessageDigest digest = MessageDigest.getInstance(ApiConfig.passwordHashAlgorithm);
                        digest.update(bytes, 0, bytes.length);
                        credentialHash = o.k(digest.digest());
                    } catch (NoSuchAlgorithmException unused) {
                    }
                    if (credentialHash == null) {
                        authCallback.onError("Error generating hash");
                    } else {
                        try {
                            // The second round hashes the first result followed by the salt.
                            byte[] bytes2 = (credentialHash + salt).getBytes(StandardCharsets.ISO_8859_1);
                            MessageDigest digest2 = MessageDigest.getInstance(ApiConfig.passwordHashAlgorithm);
                            digest2.update(bytes2, 0, bytes2.length);
                            String hashedPassword = o.k(digest2.digest());
                            SharedPreferences.Editor edit2 = ((SharedPreferences) prefs.target).edit();
                            edit2.putString("password", hashedPassword);
                            edit2.commit();
                            // Continues the chain: login() posts this hash with the stored salt,
                            // and its reply comes back to a mode 1 listener.
                            authManager.login(authCallback, hashedPassword);
                        } catch (NoSuchAlgorithmException e) {
                            StringBuilder sb2 = new StringBuilder("Error generating final hashed password: ");
                            sb2.append(e.getMessage());
                            authCallback.onError(sb2.toString());
                        }
                    }
                }
                break;
            default:
                JSONObject reply = (JSONObject) response;
                // Missing fields read as empty text, so a reply without token fails below.
                String token = reply.optString("token", "");
                String expiresAt = reply.optString("expiresAt", "");
                if (token.isEmpty()) {
                    StringBuilder sb3 = new StringBuilder("Login failed: ");
                    sb3.append(reply.optString("message", "Unknown error"));
                    authCallback.onError(sb3.toString());
                } else {
                    com.google.firebase.platforminfo.ContextDispatcher prefs2 = authManager.prefs;
                    SharedPreferences.Editor edit3 = ((SharedPreferences) prefs2.target).edit();
                    edit3.putString("auth_token", token);
                    // apply() updates the in-memory preferences at once and writes to disk later.
                    edit3.apply();
                    // Expects text such as year-month-day hours:minutes:seconds, read in the
                    // device's default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    try {
                        Date expiry = simpleDateFormat.parse(expiresAt);
                        if (expiry != null) {
                            long time = expiry.getTime();
                            SharedPreferences.Editor edit4 = ((SharedPreferences) prefs2.target).edit();
                            // The new expiry in milliseconds replaces any old one.
                            edit4.remove("tokenExpiry");
                            edit4.putLong("tokenExpiry", time);
                            edit4.apply();
                        }
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                    }
                    authCallback.onSuccess(token);
                }
                break;
        }
    }
}
