package com.example.BioMedicalWaste;

import android.view.View;

import com.lanrano.aiimskalyani.R;

/** Views of activity_bmw_dashboard: the bag-code field and the scan button. */
public final class BmwDashboardBinding {
    public final View root;
    public final View scanInput;
    public final View scanButton;

    public BmwDashboardBinding(View root) {
        this.root = root;
        this.scanInput = root.findViewById(R.id.scanInput);
        this.scanButton = root.findViewById(R.id.scanButton);
    }
}
