/*
 * Collects a patient's rating and posts it. The rating listener, which receives this activity,
 * stores the choice in feedback.rating, and submit reads that field when the button is tapped.
 * submit sends it with the session's patient id as {"crno", "rating"}. The reply message or the
 * error text goes to both resultText and a toast.
 */
package com.lanrano.aiimsgeneric.Feedback;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.google.mlkit.common.model.d;
import com.hsalf.smilerating.SmileRating;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The patient's feedback: the smile rating's listener (d, any kind: l(int)) sets feedback.rating,
 * and submit posts it with the patient's session token.
 */
public class FeedbackActivity extends AppCompatActivity {
    /** The feedback being given. */
    public static final class Entry {
        /**
         * Null until a rating is chosen; JSONObject.put with a null value removes the key, so a
         * submit before rating sends only crno.
         */
        public String rating;
    }

    public final Entry feedback = new Entry();
    public SessionManager session;
    public TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        session = new SessionManager(this);
        resultText = findViewById(R.id.resultText);
        ((SmileRating) findViewById(R.id.smileRating)).setOnRatingSelectedListener(new d(this, 0));
        findViewById(R.id.submitButton).setOnClickListener(v -> submit());
    }

    private void submit() {
        JSONObject body = new JSONObject();
        try {
            // crno carries the session's patient id.
            body.put("crno", session.getPatientId()).put("rating", feedback.rating);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Read once per submit and captured for getHeaders, so the header carries the token stored
        // at tap time.
        String token = session.getToken();
        // A status of 1 shows the thank-you text; anything else shows the server's message, or the
        // fallback when it has none.
        VolleySingleton.getInstance(this).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, ApiUrls.feedbackUrl, body,
                reply -> show(reply.optInt("status") == 1 ? "Thank you for your feedback" : reply.optString("message", "Feedback not saved")),
                error -> show(ErrorCallback.messageOf(error))) {
            @Override
            public Map<String, String> getHeaders() {
                return VolleySingleton.bearer(token);
            }
        });
    }

    /**
     * Both the reply path and the error path use this, so resultText always holds the latest
     * outcome.
     */
    private void show(String message) {
        resultText.setText(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
