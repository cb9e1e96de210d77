/*
 * Home screen for the doctor: a button opens DoctorRequestListActivity, and onCreate puts a
 * DoctorLabReportFragment into labReportContainer. sessionManager and the single-thread
 * backgroundExecutor are both assigned before the messaging-token listener, which is built with
 * this activity, is registered.
 */
package com.lanrano.aiimsgeneric.DoctorLogin;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.a_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.mlkit.vision.common.internal.e;
import com.lanrano.aiimsgeneric.DoctorDesk.DoctorRequestListActivity;
import com.lanrano.aiimsgeneric.LabReports.DoctorLabReport.DoctorLabReportFragment;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The old doctor desk's home: opens the consultation requests and shows the doctor's lab
 * reports. On open it asks for the messaging token with e as the listener; e uploads a new
 * token on backgroundExecutor (VolleySingleton kind 7).
 */
public class DoctorDrawerHomeActivity extends AppCompatActivity {
    public SessionManager sessionManager;
    public Executor backgroundExecutor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_drawer_home);
        sessionManager = new SessionManager(this);
        // A single thread, so tasks handed to it run one at a time in the order they were
        // submitted.
        backgroundExecutor = Executors.newSingleThreadExecutor();
        // Each tap starts a new DoctorRequestListActivity, which loads its requests itself.
        findViewById(R.id.consultationRequestsButton).setOnClickListener(
                v -> startActivity(new Intent(this, DoctorRequestListActivity.class)));
        a_2 transaction = new a_2(getSupportFragmentManager());
        transaction.e(R.id.labReportContainer, new DoctorLabReportFragment(), null);
        transaction.h(false);
        // Registered last, after both fields it could reach through this activity have been set.
        FirebaseMessaging.d().g().addOnCompleteListener(new e(this, 0));
    }
}
