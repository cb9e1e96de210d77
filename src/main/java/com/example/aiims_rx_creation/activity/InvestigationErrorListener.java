package com.example.aiims_rx_creation.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.aiims_rx_creation.util.ErrorCallback;

/** Hides the progress and shows why the details could not be loaded. */
public class InvestigationErrorListener implements Response.ErrorListener {
    private final ViewMoreInvestigationActivity activity;

    public InvestigationErrorListener(ViewMoreInvestigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.setProgressVisible(false);
        String message = "Could not load the details: " + ErrorCallback.messageOf(error);
        activity.detailsText.setText(message);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
