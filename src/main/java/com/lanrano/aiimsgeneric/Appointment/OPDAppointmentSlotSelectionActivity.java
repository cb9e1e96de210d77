/*
 * Books an OPD appointment read from the intent. onCreate shows the spinner and asks AuthManager
 * for the API token, with a d of kind 13 as callback; the Pay button does the same with an e of
 * kind 10. fetchSlots has SlotLoader fill slotsLayout. startPayment posts the payment body to the
 * URL it is given, with the stored token as header, and shows the outcome in statusText.
 */
package com.lanrano.aiimsgeneric.Appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.util.AuthManager;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.google.mlkit.common.model.d;
import com.google.mlkit.vision.common.internal.e;
import com.lanrano.aiimsgeneric.Appointment.model.AppointmentDetails;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An OPD appointment (unitCode, amount in the intent): once the API token is there (d kind 13)
 * the unit's slots are shown; Pay gets the token (e kind 10) and sends the payment to the gateway.
 */
public class OPDAppointmentSlotSelectionActivity extends AppCompatActivity {
    public AppointmentDetails appointmentDetails;
    public View progressBar;
    public LinearLayout slotsLayout;
    public TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opd_slot_selection);
        progressBar = findViewById(R.id.progressBar);
        slotsLayout = findViewById(R.id.slotsLayout);
        statusText = findViewById(R.id.statusText);
        appointmentDetails = new AppointmentDetails(getIntent());
        // Each tap starts its own token request before any payment is built.
        findViewById(R.id.payButton).setOnClickListener(v -> new AuthManager(this).ensureToken(new e(this, 10)));
        // Shown before the token request so the whole wait is covered; SlotLoader.load hides it
        // when the slots reply or error comes back.
        progressBar.setVisibility(View.VISIBLE);
        new AuthManager(this).ensureToken(new d(this, 13));
    }

    /** Shows the unit's slots; an empty date asks for every date the server has. */
    public void fetchSlots(String unitCode, String hospitalCode, String appointmentType, String date, String days) {
        // SlotLoader leaves a null argument out of the query but still sends an empty string, e.g.
        // an empty date gives "date=" in the URL.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("unitCode", unitCode);
        params.put("hospitalCode", hospitalCode);
        params.put("appointmentType", appointmentType);
        params.put("date", date);
        params.put("days", days);
        SlotLoader.load(this, ApiUrls.slotsUrl, params, slotsLayout, progressBar);
    }

    /** Sends the payment for this appointment (with the stored API token) and shows its outcome. */
    public void startPayment(String amount, String url, String paymentMode, String gatewayName, String channel) {
        JSONObject body = new JSONObject();
        try {
            body.put("amount", amount);
            body.put("unitCode", appointmentDetails.unitCode);
            // crno is the session's patient id and hospitalCode is the app-wide value; neither
            // comes from the intent.
            body.put("crno", new SessionManager(this).getPatientId());
            body.put("hospitalCode", ApiUrls.hospitalCode);
            body.put("paymentMode", paymentMode);
            body.put("gatewayName", gatewayName);
            body.put("channel", channel);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        // Hidden again in both the reply handler and the error handler.
        progressBar.setVisibility(View.VISIBLE);
        VolleySingleton.getInstance(this).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, url, body, reply -> {
            progressBar.setVisibility(View.GONE);
            // A reply without paid counts as failed; e.g. {"message":"Declined"} shows "Payment
            // did not go through: Declined", and a reply with no message leaves the text ending
            // after the colon.
            statusText.setText(reply.optBoolean("paid")
                    ? "Payment successful"
                    : "Payment did not go through: " + reply.optString("message"));
        }, error -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, ErrorCallback.messageOf(error), Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley asks for headers when it sends, so the token stored at that moment is
                // used.
                return VolleySingleton.authHeaders();
            }
        });
    }
}
