package com.example.aiims_rx_creation.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Opened from the doctor desk; shows its title. */
public class ChooseInvestigationActivity extends AppCompatActivity {
}
