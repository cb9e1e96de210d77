package com.example.aiims_rx_creation.Nurse.NurseFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.b0;

import com.example.aiims_rx_creation.R;

/** The nurse desk's home page; it shows its title. */
public class NurseHomeFragment extends b0 {
    public NurseHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nurse_home, container, false);
    }
}
