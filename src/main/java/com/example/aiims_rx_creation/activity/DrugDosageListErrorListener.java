package com.example.aiims_rx_creation.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.aiims_rx_creation.util.ErrorCallback;

/** It is made without the screen, so it can only log the failure. */
public final class DrugDosageListErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Dashboard", "Department list failed: " + ErrorCallback.messageOf(error));
    }
}
