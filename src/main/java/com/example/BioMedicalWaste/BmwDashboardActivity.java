package com.example.BioMedicalWaste;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.example.aiims_rx_creation.activity.QRScannerActivity;
import com.example.imeddeskchatbot.Util.DelegateHolder;
import com.lanrano.aiimskalyani.R;

/**
 * The waste-collection desk. Its scan button opens the QR scanner for a result; DelegateHolder's
 * onActivityResult puts a returned "scanResult" into binding.scanInput.
 */
public class BmwDashboardActivity extends AppCompatActivity {
    public BmwDashboardBinding binding;

    // Contract kind 1 starts an activity for its result.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityResultLauncher scanLauncher = registerForActivityResult(
            new androidx.activity.result.contract.c(1), (ActivityResultCallback) new DelegateHolder(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new BmwDashboardBinding(getLayoutInflater().inflate(R.layout.activity_bmw_dashboard, null));
        setContentView(binding.root);
        binding.scanButton.setOnClickListener(v -> scanLauncher.launch(new Intent(this, QRScannerActivity.class)));
    }
}
