/*
 * Inflates the profile layout as the fragment's view and does nothing more.
 */
package com.example.aiims_rx_creation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.b0;

import com.example.aiims_rx_creation.R;

/** The nurse desk's profile page; it shows its title. */
public class ProfileFragment extends b0 {
    public ProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout parameters and the caller adds
        // the returned view.
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }
}
