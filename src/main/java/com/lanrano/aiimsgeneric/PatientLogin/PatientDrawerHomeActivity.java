/*
 * Sets up the patient's home screen. It loads SessionManager and places a new PatientHomeFragment
 * into patientHomeContainer. It then asks Firebase Messaging for the current token and gives the
 * completed task to a ContextDispatcher built with this activity and kind 0.
 */
package com.lanrano.aiimsgeneric.PatientLogin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The patient's home: it hosts PatientHomeFragment and hands this install's messaging token to
 * ContextDispatcher.onComplete, which uploads it on taskRunner when it is new.
 */
public class PatientDrawerHomeActivity extends AppCompatActivity {
    public SessionManager sessionPrefs;
    /**
     * A single worker runs submitted tasks one at a time, in the order they were submitted. It
     * lives as long as this activity.
     */
    public final ExecutorService taskRunner = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_drawer_home);
        sessionPrefs = new SessionManager(this);
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(getSupportFragmentManager());
        transaction.e(R.id.patientHomeContainer, new PatientHomeFragment(), null);
        transaction.h(false);
        FirebaseMessaging.d().g().addOnCompleteListener(new ContextDispatcher((Object) this, 0));
    }

    @Override
    protected void onDestroy() {
        // shutdown lets tasks already queued finish but refuses new ones, so work submitted after
        // onDestroy is rejected.
        taskRunner.shutdown();
        super.onDestroy();
    }
}
