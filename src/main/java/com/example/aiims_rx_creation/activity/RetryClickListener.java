package com.example.aiims_rx_creation.activity;

import android.content.DialogInterface;

/** Sends the failed fetch named by source again. */
public final class RetryClickListener implements DialogInterface.OnClickListener {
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
        if (source.equals(TEST_CODES)) {
            activity.fetchAllData();
            return;
        }
        activity.setLoading(true);
        if (source.equals(DEPARTMENTS)) {
            activity.fetchDepartmentList();
        } else if (source.equals(DOCTORS)) {
            activity.fetchDoctorList();
        } else {
            activity.postUserData();
        }
    }
}
