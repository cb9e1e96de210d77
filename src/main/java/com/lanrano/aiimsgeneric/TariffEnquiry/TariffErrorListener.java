/*
 * Reports a failed tariff load on TariffActivity by hiding its progress bar and showing a long
 * toast.
 */
package com.lanrano.aiimsgeneric.TariffEnquiry;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.aiims_rx_creation.util.ErrorCallback;

/** Hides the progress and shows why the tariffs could not be loaded. */
public class TariffErrorListener implements Response.ErrorListener {
    private final TariffActivity activity;

    public TariffErrorListener(TariffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        // The fixed prefix is followed by the text ErrorCallback.messageOf derives from the error.
        Toast.makeText(activity, "Could not load tariffs: " + ErrorCallback.messageOf(error), Toast.LENGTH_LONG).show();
    }
}
