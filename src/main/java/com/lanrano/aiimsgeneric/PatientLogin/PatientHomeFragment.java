/*
 * Inflates the patient home page and ties each service button to the screen it opens.
 * Bottom-navigation selections go to a listener built with this fragment. switchPatient ends the
 * current session through SessionManager.logout and restarts at LoginMainScreenActivity.
 */
package com.lanrano.aiimsgeneric.PatientLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.b0;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.example.imeddeskchatbot.iMedDeskMainActivity;
import com.google.mlkit.common.model.d;
import com.lanrano.aiimsgeneric.Feedback.FeedbackActivity;
import com.lanrano.aiimsgeneric.Feedback.ViewFeedback;
import com.lanrano.aiimsgeneric.LabReports.Patient.LabReportScreen;
import com.lanrano.aiimsgeneric.MyOrders.MyOrdersActivity;
import com.lanrano.aiimsgeneric.Registration.RegistrationActivity;
import com.lanrano.aiimsgeneric.TariffEnquiry.TariffActivity;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

/**
 * The patient's home page: one button per patient service, and its bottom navigation (hospital,
 * other patient, logout), which d kind 18 handles.
 */
public class PatientHomeFragment extends b0 {
    /**
     * Set in onCreateView from the inflater's context; it stays null until the view is first
     * created.
     */
    public SessionManager sessionManager;

    public PatientHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patient_home, container, false);
        sessionManager = new SessionManager(inflater.getContext());
        BottomNavigationView navigation = view.findViewById(R.id.patientBottomNavigation);
        navigation.setOnNavigationItemSelectedListener(new d(this, 18));
        // buttons and screens are read pairwise by index, so a new service must go at the same
        // position in both arrays. A shorter screens array throws ArrayIndexOutOfBoundsException
        // in the loop.
        int[] buttons = {R.id.openMyOrders, R.id.openRegistration, R.id.openFeedback, R.id.openViewFeedback,
                R.id.openTariff, R.id.openLabReports, R.id.openChat};
        Class<?>[] screens = {MyOrdersActivity.class, RegistrationActivity.class, FeedbackActivity.class,
                ViewFeedback.class, TariffActivity.class, LabReportScreen.class, iMedDeskMainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Copied into a local because the lambda can only capture effectively final variables,
            // and i changes on every pass.
            Class<?> screen = screens[i];
            view.findViewById(buttons[i]).setOnClickListener(v -> startActivity(new Intent(v.getContext(), screen)));
        }
        return view;
    }

    /**
     * Ends this patient's session and opens the login for another. The menu, its only caller,
     * passes forced as FALSE; nothing here depends on it.
     */
    public void switchPatient(SessionManager session, Boolean forced) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        Context context = requireContext();
        session.logout(context);
        startActivity(new Intent(context, LoginMainScreenActivity.class));
        // The host activity is finished so that Back from the login cannot reach the ended
        // session's home.
        getActivity().finish();
    }
}
