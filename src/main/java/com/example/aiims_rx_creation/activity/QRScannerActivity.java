package com.example.aiims_rx_creation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aiims_rx_creation.R;

/**
 * Stands in for the camera's QR scan (no camera here): the code the camera would read is typed
 * into one field, and Scan returns it as the "scanResult" extra with RESULT_OK.
 */
public class QRScannerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        EditText code = findViewById(R.id.scanCode);
        findViewById(R.id.scanReturnButton).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("scanResult", code.getText().toString()));
            finish();
        });
    }
}
