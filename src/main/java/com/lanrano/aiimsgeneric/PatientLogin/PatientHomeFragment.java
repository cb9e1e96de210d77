package com.lanrano.aiimsgeneric.PatientLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.b0;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.mlkit.common.model.d;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

/**
 * The patient's home page: its bottom navigation (hospital, other patient, logout) is handled by
 * d kind 18.
 */
public class PatientHomeFragment extends b0 {
    public SessionManager sessionManager;

    public PatientHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patient_home, container, false);
        sessionManager = new SessionManager(inflater.getContext());
        BottomNavigationView navigation = view.findViewById(R.id.patientBottomNavigation);
        navigation.setOnNavigationItemSelectedListener(new d(this, 18));
        return view;
    }

    /**
     * Ends this patient's session and opens the login for another. The menu, its only caller,
     * passes forced as FALSE; nothing here depends on it.
     */
    public void switchPatient(SessionManager session, Boolean forced) {
        Context context = requireContext();
        session.logout(context);
        startActivity(new Intent(context, LoginMainScreenActivity.class));
        getActivity().finish();
    }
}
