/*
 * Shows the lab reports for the logged-in doctor's patients. onCreateView shows the spinner and
 * starts AuthManager with a callback that holds this fragment. fetchReports then hands the work to
 * LabReportScreen.fetch with doctorId, and fetch hides the spinner and fills reportList. Each row
 * combines patient name, crno, test name and report date.
 */
package com.lanrano.aiimsgeneric.LabReports.DoctorLabReport;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.b0;

import com.example.aiims_rx_creation.util.AuthManager;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.google.mlkit.vision.common.internal.e;
import com.lanrano.aiimsgeneric.LabReports.Patient.LabReportScreen;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimskalyani.R;

/**
 * The lab reports of the logged-in doctor's patients. e kind 13 (the token callback) calls
 * fetchReports(), which asks with the stored API token for the stored userId.
 */
public class DoctorLabReportFragment extends b0 {
    public View progressBar;
    public ListView reportList;
    /**
     * Set in onCreateView and used again by fetchReports, so fetchReports depends on onCreateView
     * having run.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor_lab_report, container, false);
        context = getContext();
        progressBar = view.findViewById(R.id.progressBar);
        reportList = view.findViewById(R.id.reportList);
        // Shown before the token request; LabReportScreen.fetch hides it on a reply or an error.
        progressBar.setVisibility(View.VISIBLE);
        new AuthManager(context).ensureToken(new e(this, 13));
        return view;
    }

    public void fetchReports() {
        // The cast requires ContextDispatcher's target to be SharedPreferences; a missing userId
        // sends an empty doctorId. The formatter turns {patientName:"A", crno:"C", testName:"T",
        // reportDate:"D"} into "A (C): T, D".
        LabReportScreen.fetch(context, ApiUrls.doctorLabReportsUrl, "doctorId",
                ((SharedPreferences) new ContextDispatcher(context).target).getString("userId", ""), progressBar, reportList,
                report -> report.optString("patientName") + " (" + report.optString("crno") + "): " + report.optString("testName")
                        + ", " + report.optString("reportDate"));
    }
}
