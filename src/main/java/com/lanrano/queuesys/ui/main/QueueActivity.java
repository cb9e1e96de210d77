package com.lanrano.queuesys.ui.main;

import androidx.appcompat.app.AppCompatActivity;

/** Opened from the doctor desk; shows its title. */
public class QueueActivity extends AppCompatActivity {
}
