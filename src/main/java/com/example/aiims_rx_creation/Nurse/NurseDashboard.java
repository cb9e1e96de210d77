package com.example.aiims_rx_creation.Nurse;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aiims_rx_creation.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.platforminfo.ContextDispatcher;

/**
 * The nurse desk: a bottom navigation (home, profile) whose handler, ContextDispatcher's d(MenuItem),
 * shows NurseHomeFragment or ProfileFragment in frame_layout. It starts on home.
 */
public class NurseDashboard extends AppCompatActivity {
    public BottomNavigationView bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_dashboard);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new ContextDispatcher((Object) this, 0));
        bottomNavigation.setSelectedItemId(R.id.home);
    }
}
