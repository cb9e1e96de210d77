// Stand-in for the SabPaisa SDK's base activity.
package com.sabpaisa.gateway.android.sdk.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class s extends AppCompatActivity {
    public void E(String message) {
    }
}
