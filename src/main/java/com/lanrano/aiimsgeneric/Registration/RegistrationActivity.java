/*
 * Collects four patient fields, shows progress and asks AuthManager for a token. The token
 * callback then calls registerPatient, which posts a JSON body with a Bearer header. On success
 * resultText shows the new registration number. Any failure, whether a bad status, missing data or
 * a network error, hides the progress and goes through showError.
 */
package com.lanrano.aiimsgeneric.Registration;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.util.AuthManager;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.google.mlkit.vision.common.internal.e;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Registers a new patient. Submit passes e kind 15 (holding this screen in f and the four
 * fields in b_2, c, d, e) to ensureToken; it calls registerPatient with the patient's session
 * token, and the new registration number or the error is shown.
 */
public class RegistrationActivity extends AppCompatActivity {
    public SessionManager prefs;
    public View progressBar;
    public TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        prefs = new SessionManager(this);
        progressBar = findViewById(R.id.progressBar);
        resultText = findViewById(R.id.resultText);
        findViewById(R.id.submitButton).setOnClickListener(v -> submit());
    }

    private void submit() {
        androidx.browser.customtabs.f holder = new androidx.browser.customtabs.f();
        holder.f = this;
        holder.b_2 = text(R.id.patientName);
        holder.c = text(R.id.patientAge);
        holder.d = text(R.id.patientGender);
        holder.e = text(R.id.patientMobile);
        // Clearing the old result first keeps a previous number or error from showing during a new
        // attempt.
        resultText.setText("");
        progressBar.setVisibility(View.VISIBLE);
        new AuthManager(this).ensureToken(new e(holder, 15));
    }

    /**
     * Values are trimmed but not validated, so an empty field is sent as an empty string. Each id
     * must name an EditText, or the cast fails.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /** Posts the registration with the patient's token; the reply carries the registration number. */
    public void registerPatient(String token, String name, String age, String gender, String mobileNo) {
        JSONObject body = new JSONObject();
        try {
            // The puts chain because each returns the same object. With fixed keys they cannot
            // fail, and the wrap only satisfies the checked exception.
            body.put("patientName", name).put("age", age).put("gender", gender).put("mobileNo", mobileNo);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        VolleySingleton.getInstance(this).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, ApiUrls.registrationUrl, body, reply -> {
            // Both paths hide the progress themselves, so showError does not need to touch it.
            progressBar.setVisibility(View.GONE);
            JSONObject data = reply.optJSONObject("data");
            // Success needs status 1 and a data object. For example,
            // {"status":1,"data":{"regNo":"R12"}} shows "Registered. Registration number: R12".
            if (reply.optInt("status") != 1 || data == null) {
                showError(reply.optString("message", "Registration failed"));
                return;
            }
            resultText.setText("Registered. Registration number: " + data.optString("regNo"));
        }, error -> {
            progressBar.setVisibility(View.GONE);
            showError(ErrorCallback.messageOf(error));
        }) {
            // Headers are set by overriding getHeaders in an anonymous subclass, because
            // JsonObjectRequest takes no headers in its constructor. The token is the one passed
            // to registerPatient.
            @Override
            public Map<String, String> getHeaders() {
                return VolleySingleton.bearer(token);
            }
        });
    }

    private void showError(String message) {
        resultText.setText(message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
