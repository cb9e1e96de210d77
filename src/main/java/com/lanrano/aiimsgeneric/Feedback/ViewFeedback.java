/*
 * Lists the ratings a patient has given and charts how many fall on each level. onCreate posts the
 * session's patient id with the session token. showRatings turns the data array into numbered text
 * lines and a five-slot count array for the chart. showError handles both rejected replies and
 * transport failures.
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
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import lecho.lib.hellocharts.view.ColumnChartView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The ratings the patient has given so far: listed, and counted per level (1-5) in a column
 * chart whose listener is d kind 16 (its callbacks do nothing).
 */
public class ViewFeedback extends AppCompatActivity {
    public ColumnChartView chart;
    public TextView ratingsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_feedback);
        chart = findViewById(R.id.ratingChart);
        ratingsText = findViewById(R.id.ratingsText);
        chart.setOnValueTouchListener(new d(this));
        SessionManager session = new SessionManager(this);
        JSONObject body = new JSONObject();
        try {
            body.put("crno", session.getPatientId());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Read once and captured for getHeaders.
        String token = session.getToken();
        VolleySingleton.getInstance(this).addToRequestQueue(new JsonObjectRequest(Request.Method.POST, ApiUrls.feedbackListUrl, body,
                this::showRatings, error -> showError(ErrorCallback.messageOf(error))) {
            @Override
            public Map<String, String> getHeaders() {
                return VolleySingleton.bearer(token);
            }
        });
    }

    private void showRatings(JSONObject reply) {
        JSONArray list = reply.optJSONArray("data");
        // A non-1 status or a missing data array leaves the chart as it was and only shows the
        // message.
        if (reply.optInt("status") != 1 || list == null) {
            showError(reply.optString("message", "Failed to get data!"));
            return;
        }
        // counts[0] holds the number of 1 ratings, up to counts[4] for 5 ratings.
        int[] counts = new int[5];
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.length(); i++) {
            String rating = list.optJSONObject(i).optString("rating");
            // Every entry is listed, even one with a rating outside 1-5: a third entry "abc" shows
            // as "Feedback 3: abc/5" but is not counted.
            text.append("Feedback ").append(i + 1).append(": ").append(rating).append("/5\n");
            // Only a single digit from 1 to 5 counts: "4" adds to counts[3], while "4.5", "0",
            // "10" or "" give level 0 and are skipped; the regex also keeps parseInt from ever
            // seeing text it cannot parse.
            int level = rating.matches("[1-5]") ? Integer.parseInt(rating) : 0;
            if (level > 0) {
                counts[level - 1]++;
            }
        }
        chart.setValues(counts);
        // Empty data gives an all-zero chart and the placeholder text; trim drops the newline
        // after the last line.
        ratingsText.setText(list.length() == 0 ? "No feedback given yet" : text.toString().trim());
    }

    private void showError(String message) {
        ratingsText.setText(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
