package com.example.aiims_rx_creation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.util.AuthCallback;
import com.example.aiims_rx_creation.util.AuthManager;
import com.lanrano.aiimsgeneric.DoctorLogin.DoctorDrawerHomeActivity;

/**
 * The old doctor desk's login, opened by the department chooser: the doctor login's form, whose
 * login stores IS_OLD_DRDESK true and opens the old doctor desk.
 */
public class LoginMainScreenActivity extends AppCompatActivity implements AuthCallback {
    public EditText usernameField;
    public EditText passwordField;
    public View progressCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_dr_desk);
        usernameField = findViewById(R.id.usernameEditText);
        passwordField = findViewById(R.id.passwordEditText);
        progressCard = findViewById(R.id.progressBarCardView);
        progressCard.setVisibility(View.GONE);
        findViewById(R.id.passwordToggleImageView).setVisibility(View.GONE);
        findViewById(R.id.forgotPasswordTextView).setOnClickListener(
                v -> startActivity(new Intent(this, CreateNewPassActivity.class)));
        findViewById(R.id.continueButton).setOnClickListener(v -> {
            progressCard.setVisibility(View.VISIBLE);
            new AuthManager(this).processLogin(usernameField.getText().toString().trim(),
                    passwordField.getText().toString().trim(), this, true);
        });
    }

    @Override
    public void onSuccess(String role) {
        startActivity(new Intent(this, DoctorDrawerHomeActivity.class));
        finish();
    }

    @Override
    public void onError(String message) {
        progressCard.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
