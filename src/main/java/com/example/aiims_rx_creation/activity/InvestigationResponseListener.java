package com.example.aiims_rx_creation.activity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the test's details of a reply ({"status":1,"data":{...}}), else its message; hides the progress. */
public class InvestigationResponseListener implements Response.Listener<String> {
    private final ViewMoreInvestigationActivity activity;

    public InvestigationResponseListener(ViewMoreInvestigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.setProgressVisible(false);
        try {
            JSONObject reply = new JSONObject(response);
            JSONObject test = reply.optJSONObject("data");
            if (reply.optInt("status") != 1 || test == null) {
                activity.detailsText.setText(reply.optString("message", "No details found"));
                return;
            }
            activity.detailsText.setText(test.optString("testName") + " (" + test.optString("testCode") + ")"
                    + "\nSample: " + test.optString("sampleType")
                    + "\nNormal range: " + test.optString("normalRange")
                    + "\nReport in: " + test.optString("turnaround"));
        } catch (JSONException e) {
            activity.detailsText.setText("Could not read the details");
        }
    }
}
