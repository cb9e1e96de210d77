/*
 * Runs a two-step OTP login with two JSON POSTs through VolleySingleton's queue. Each step shows
 * the progress bar first. Every failure, whether a status other than 1 or a network error, goes to
 * otpHolder.onError. A verified OTP writes the patient's session into shared preferences and
 * replaces this screen with PatientDrawerHomeActivity. The mobile number is read from the field
 * again at verify time, so editing it between the steps changes which number is verified.
 */
package com.lanrano.aiimsgeneric.PatientLogin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.example.imeddeskchatbot.Util.DelegateHolder;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimskalyani.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The patient's OTP login. Send OTP asks the server for an OTP for the mobile number; its reply goes
 * to DelegateHolder kind 13 (onOtpSent / onError), which switches the form to the OTP step. Login
 * verifies the OTP, stores the patient's session and opens PatientDrawerHomeActivity.
 */
public class LoginMainScreenActivity extends AppCompatActivity {
    public View progressBar;
    public View mobileLayout;
    public EditText mobileInput;
    public View sendOtpButton;
    public View otpLayout;
    public EditText otpInput;
    public TextView timerView;
    public Button loginButton;
    /**
     * Built at field initialisation, before onCreate runs, so both requests report to the same
     * object for the life of the screen.
     */
    public final DelegateHolder otpHolder = new DelegateHolder(this, 13);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main_screen);
        progressBar = findViewById(R.id.progressBar);
        mobileLayout = findViewById(R.id.mobileLayout);
        mobileInput = findViewById(R.id.mobileInput);
        sendOtpButton = findViewById(R.id.sendOtpButton);
        otpLayout = findViewById(R.id.otpLayout);
        otpInput = findViewById(R.id.otpInput);
        timerView = findViewById(R.id.timerView);
        loginButton = findViewById(R.id.loginButton);
        sendOtpButton.setOnClickListener(v -> sendOtp());
        loginButton.setOnClickListener(v -> verifyOtp());
    }

    void sendOtp() {
        progressBar.setVisibility(View.VISIBLE);
        // The number is trimmed but not checked here; an empty field is sent as an empty string.
        VolleySingleton.getInstance(this).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, ApiUrls.sendOtpUrl,
                body("mobileNo", mobileInput.getText().toString().trim()),
                reply -> {
                    // A missing status reads as 0 and counts as failure. The server's message, or
                    // an empty string when there is none, is passed on.
                    if (reply.optInt("status") == 1) {
                        otpHolder.onOtpSent(reply.optString("message"));
                    } else {
                        otpHolder.onError(reply.optString("message"));
                    }
                },
                error -> otpHolder.onError(ErrorCallback.messageOf(error))));
    }

    void verifyOtp() {
        progressBar.setVisibility(View.VISIBLE);
        String mobileNo = mobileInput.getText().toString().trim();
        JSONObject body = body("mobileNo", mobileNo);
        try {
            // With a fixed key and a string value put cannot fail; the wrap only turns the checked
            // exception into an unchecked one.
            body.put("otp", otpInput.getText().toString().trim());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        VolleySingleton.getInstance(this).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, ApiUrls.verifyOtpUrl, body,
                reply -> {
                    if (reply.optInt("status") != 1) {
                        otpHolder.onError(reply.optString("message"));
                        return;
                    }
                    // The typed mobile number is stored under both mobileno and username. The
                    // token is read from the top level of the reply, not from data.
                    JSONObject patient = reply.optJSONObject("data");
                    ((SharedPreferences) new ContextDispatcher((Context) this).target).edit()
                            .putString("crno", patient.optString("crno"))
                            .putString("mobileno", mobileNo)
                            .putString("username", mobileNo)
                            .putString("patName", patient.optString("patName"))
                            .putString("hospCode", patient.optString("hospCode"))
                            .putString("token", reply.optString("token"))
                            .apply();
                    // apply writes to disk later but updates the in-memory values at once, so the
                    // next screen reads the new session immediately.
                    progressBar.setVisibility(View.GONE);
                    startActivity(new Intent(this, PatientDrawerHomeActivity.class));
                    // finish drops the login from the back stack, so Back from the home screen
                    // does not return here.
                    finish();
                },
                error -> otpHolder.onError(ErrorCallback.messageOf(error))));
    }

    /**
     * Builds a one-key JSON body and rethrows the checked JSONException as IllegalStateException.
     */
    private static JSONObject body(String key, String value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
