package com.example.aiims_rx_creation.activity;

import android.content.DialogInterface;

import com.example.aiims_rx_creation.util.AuthCallback;

/**
 * Sends the dashboard's fetch named by source once AuthManager.ensureToken has a valid API token
 * (it renews an expired one): on the dashboard's open, and again on the error dialog's Retry.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener, AuthCallback {
    public static final String TEST_CODES = "investigation test list";
    public static final String DEPARTMENTS = "department list";
    public static final String DOCTORS = "doctor list";
    public static final String TEST_DETAILS = "test details";

    public final DashboardActivity activity;
    public final String source;

    public RetryClickListener(DashboardActivity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setLoading(true);
        activity.authManager.ensureToken(this);
    }

    @Override
    public void onSuccess(String token) {
        if (source.equals(TEST_CODES)) {
            activity.fetchAllData();
        } else if (source.equals(DEPARTMENTS)) {
            activity.fetchDepartmentList();
        } else if (source.equals(DOCTORS)) {
            activity.fetchDoctorList();
        } else {
            activity.postUserData();
        }
    }

    @Override
    public void onError(String message) {
        activity.showFetchError(source);
    }
}
