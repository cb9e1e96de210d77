package com.example.aiims_rx_creation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.razzaghimahdi78.dotsloading.circle.LoadingCircleFady;

/**
 * Views of the two password screens: the login form (activity_login_dr_desk) and the new-password
 * form (activity_create_new_pass). Each screen passes its views in its layout's id order.
 */
public final class AuthScreenBinding {
    public final View root;
    public final View actionButton;
    public final View forgotPasswordText;

    /** Login form. */
    public AuthScreenBinding(RelativeLayout root, TextView appNameTextView, Button continueButton, TextView crTv,
            TextView doctorLoginTextView, TextView forgotPasswordTextView, LinearLayout headerContainer,
            TextView locationTextView, ImageView logoImageView, EditText passwordEditText,
            ImageView passwordToggleImageView, TextView passwordTv, EditText usernameEditText) {
        this.root = root;
        this.actionButton = continueButton;
        this.forgotPasswordText = forgotPasswordTextView;
    }

    /** New-password form; it has no forgot-password link. */
    public AuthScreenBinding(RelativeLayout root, TextView appNameTextView, EditText confirmPasswordEditText,
            TextView crTv, TextView crTv2, TextView doctorLoginTextView, LinearLayout headerContainer,
            CardView loaderOverlay, LoadingCircleFady loadingWavy, TextView locationTextView, ImageView logoImageView,
            EditText newPasswordEditText, Button saveButton) {
        this.root = root;
        this.actionButton = saveButton;
        this.forgotPasswordText = null;
    }
}
