/*
 * Reads and writes the logged-in user's values in the SharedPreferences that ContextDispatcher
 * exposes as its target. Every getter reads that store afresh, so a value written through any
 * handle to the store is seen on the next call.
 */
package com.lanrano.aiimsgeneric.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.platforminfo.ContextDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session members the screens read, over the one "userinfo" store of ContextDispatcher.
 */
public final class SessionManager {
    public final SharedPreferences prefs;

    public SessionManager(Context context) {
        this.prefs = (SharedPreferences) new ContextDispatcher(context).target;
    }

    /** The session token the patient got at OTP login. */
    public String getToken() {
        return prefs.getString("token", "");
    }

    /**
     * Returns "" when no patient is stored, and getRequestData then sends crno as an empty string.
     */
    public String getPatientId() {
        return prefs.getString("crno", "");
    }

    public String getDoctorName() {
        return prefs.getString("userdisplayname", "");
    }

    /**
     * Unlike the string getters above, this returns null, which means no token was ever saved.
     */
    public String getFcmToken() {
        return prefs.getString("fcmToken", null);
    }

    public void setFcmToken(String token) {
        // apply writes to disk in the background, but readers of prefs see the new value
        // immediately.
        prefs.edit().putString("fcmToken", token).apply();
    }

    public String getDeviceToken() {
        return prefs.getString("fcmTokenDoctor", null);
    }

    public void setDeviceToken(String token) {
        prefs.edit().putString("fcmTokenDoctor", token).apply();
    }

    /** The patient and hospital a tariff enquiry is made for, as JSON. */
    public String getRequestData() {
        try {
            // Produces {"hospCode":<ApiUrls.hospitalCode>,"crno":<patient id>} as text.
            return new JSONObject().put("hospCode", ApiUrls.hospitalCode).put("crno", getPatientId()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void logout(Context context) {
        new ContextDispatcher(context).clearPreferences();
    }
}
