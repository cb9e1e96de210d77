/*
 * Runs the login screen. onCreate inflates the layout, checks its twelve required views, builds an
 * AuthScreenBinding, sets it as content and hands off to setUpScreen. setUpScreen reads the stored
 * userId, username and role from preferences and may start the screen for that role and finish. It
 * then wires the password visibility toggle, the forgot-password link and the login button.
 * attemptLogin uses the busy flag and the button's animation to ignore repeated taps, shows the
 * progress card and passes the trimmed credentials to AuthManager.processLogin.
 */
package com.example.aiims_rx_creation.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.BioMedicalWaste.BmwDashboardActivity;
import com.example.aiims_rx_creation.Nurse.NurseDashboard;
import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.databinding.AuthScreenBinding;
import com.example.aiims_rx_creation.util.ApiConfig;
import com.example.aiims_rx_creation.util.AuthManager;

/**
 * Login screen. When a user ID and a username are both stored, it skips the form and goes straight to the
 * screen for the stored role.
 */
public class LoginDrDesk extends AppCompatActivity {
    public EditText usernameField;
    public EditText passwordField;
    public ImageView passwordToggle;
    public CardView progressCard;
    public AuthManager authManager;
    public AuthScreenBinding binding;
    public com.google.firebase.platforminfo.ContextDispatcher prefsHelper;
    public String userRole;
    public String userId;
    /**
     * Set when a login attempt starts; while it is true, further taps on the login button are
     * ignored.
     */
    public boolean busy = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Look up the layout's required views
        View view = getLayoutInflater().inflate(R.layout.activity_login_dr_desk, null, false);
        // viewId is updated before each lookup, so a failed check falls through to the throw with
        // the missing ID still in viewId; a missing passwordToggleImageView, for example, is
        // reported by that name.
        int viewId = R.id.appNameTextView;
        TextView appNameTextView = (TextView) com.google.android.gms.common.wrappers.b.p(viewId, view);
        if (appNameTextView != null) {
            viewId = R.id.continueButton;
            Button continueButton = (Button) com.google.android.gms.common.wrappers.b.p(viewId, view);
            if (continueButton != null) {
                viewId = R.id.crTv;
                TextView crTv = (TextView) com.google.android.gms.common.wrappers.b.p(viewId, view);
                if (crTv != null) {
                    viewId = R.id.doctorLoginTextView;
                    TextView doctorLoginTextView = (TextView) com.google.android.gms.common.wrappers.b.p(viewId, view);
                    if (doctorLoginTextView != null) {
                        viewId = R.id.forgotPasswordTextView;
                        TextView forgotPasswordTextView = (TextView) com.google.android.gms.common.wrappers.b.p(viewId,
                                view);
                        if (forgotPasswordTextView != null) {
                            viewId = R.id.headerContainer;
                            LinearLayout headerContainer = (LinearLayout) com.google.android.gms.common.wrappers.b.p(viewId,
                                    view);
                            if (headerContainer != null) {
                                viewId = R.id.locationTextView;
                                TextView locationTextView = (TextView) com.google.android.gms.common.wrappers.b.p(viewId,
                                        view);
                                if (locationTextView != null) {
                                    viewId = R.id.logoImageView;
                                    ImageView logoImageView = (ImageView) com.google.android.gms.common.wrappers.b.p(viewId,
                                            view);
                                    if (logoImageView != null) {
                                        viewId = R.id.passwordEditText;
                                        EditText passwordEditText = (EditText) com.google.android.gms.common.wrappers.b.p(viewId,
                                                view);
                                        if (passwordEditText != null) {
                                            viewId = R.id.passwordToggleImageView;
                                            ImageView passwordToggleImageView = (ImageView) com.google.android.gms.common.wrappers.b.p(viewId,
                                                    view);
                                            if (passwordToggleImageView != null) {
                                                viewId = R.id.passwordTv;
                                                TextView passwordTv = (TextView) com.google.android.gms.common.wrappers.b.p(viewId,
                                                        view);
                                                if (passwordTv != null) {
                                                    viewId = R.id.usernameEditText;
                                                    EditText usernameEditText = (EditText) com.google.android.gms.common.wrappers.b.p(viewId,
                                                            view);
                                                    if (usernameEditText != null) {
                                                        // The binding constructor takes its views by
                                                        // position, so they must stay in this order to reach
                                                        // the right fields.
                                                        binding = new AuthScreenBinding((RelativeLayout) view,
                                                                appNameTextView, continueButton, crTv,
                                                                doctorLoginTextView, forgotPasswordTextView,
                                                                headerContainer, locationTextView, logoImageView,
                                                                passwordEditText, passwordToggleImageView, passwordTv,
                                                                usernameEditText);
                                                        setContentView(binding.root);
                                                        // Must come after setContentView, because the
                                                        // findViewById calls in setUpScreen search the
                                                        // content just set.
                                                        setUpScreen();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the exception message
        // identify the missing view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setUpScreen() {
        usernameField = findViewById(R.id.usernameEditText);
        passwordField = findViewById(R.id.passwordEditText);
        passwordToggle = findViewById(R.id.passwordToggleImageView);
        progressCard = findViewById(R.id.progressBarCardView);
        // Initialize the auth manager
        authManager = new AuthManager(this);
        // The card starts hidden and touches enabled, so the form stays usable until a login
        // attempt calls showProgress.
        hideProgress();

        // Initialize the preferences helper
        prefsHelper = new com.google.firebase.platforminfo.ContextDispatcher(this);

        // Check if user is already logged in
        if (!((SharedPreferences) prefsHelper.target).getString("userId", "").isEmpty() && !prefsHelper.getUsername().isEmpty()) {
            // Roles "1" and "5" go to a doctor screen. With featureFlagTwo set, the stored
            // IS_OLD_DRDESK flag, false when missing, chooses between the class named by string
            // and DashboardActivity; with it unset, the named class is always used.
            if (((SharedPreferences) prefsHelper.target).getString("role", "").equals("1") || ((SharedPreferences) prefsHelper.target).getString("role", "").equals("5")) { // Doctor role
                // Navigate to different activity for doctors
                if (com.example.aiims_rx_creation.util.ApiConfig.featureFlagTwo) {

                    boolean isOldDesk = ((SharedPreferences) prefsHelper.target).getBoolean("IS_OLD_DRDESK", false);

                    if (isOldDesk) {
                        // ---------- OLD DRDESK ----------
                        ComponentName cn = new ComponentName(
                                this,
                                "com.lanrano.aiimsgeneric.DoctorLogin.DoctorDrawerHomeActivity"
                        );
                        Intent intent = new Intent().setComponent(cn);
                        startActivity(intent);

                    } else {
                        // ---------- NEW DRDESK ----------
                        startActivity(new Intent(this, DashboardActivity.class));
                    }


                }else {
                    ComponentName cn = new ComponentName(
                            this,
                            "com.lanrano.aiimsgeneric.DoctorLogin.DoctorDrawerHomeActivity"
                    );
                    Intent intent = new Intent().setComponent(cn);
                    startActivity(intent);
                }
                // finish runs after either doctor branch, so back does not return to the login
                // form.
                finish();

            }else if (((SharedPreferences) prefsHelper.target).getString("role", "").equals("4")){
                // With featureFlagThree off, a stored nurse role only gets a toast, and the login
                // form stays open and usable.
                if (ApiConfig.featureFlagThree) {
                    startActivity(new Intent(this, NurseDashboard.class));
                    finish();
                }else {
                    Toast.makeText(this, "Nurse Desk is not enabled", Toast.LENGTH_SHORT).show();
                }
            }else if (((SharedPreferences) prefsHelper.target).getString("role", "").equals("7")){
                // Role "7" opens the waste dashboard; any other stored role matches no branch, and
                // the form is shown.
                startActivity(new Intent(this, BmwDashboardActivity.class));
                finish();
            }

        }
        passwordToggle.setOnClickListener(v -> {
            // The cursor offset is saved first because swapping the transformation method can move
            // it; with "abc" typed and the cursor at 3, it is put back at 3.
            int cursorPosition = passwordField.getSelectionEnd();
            // A PasswordTransformationMethod means the text is currently masked, so this branch
            // reveals it and shows password_eye_icon; the else branch masks it again.
            if (passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordToggle.setImageResource(R.drawable.password_eye_icon);
            } else {
                passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordToggle.setImageResource(R.drawable.password_no_eye_icon);
            }
            passwordField.setSelection(cursorPosition);
        });
        // Forgot password
        binding.forgotPasswordText.setOnClickListener(v -> {
            startActivity(new Intent(LoginDrDesk.this, CreateNewPassActivity.class));
        });
        // Log in
        binding.actionButton.setOnClickListener(v -> {
            attemptLogin();
        });
    }
    public final void hideProgress() {
        progressCard.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void attemptLogin() {
        // A tap is ignored while an attempt is marked busy or the button still has an animation
        // attached, so rapid taps do not start two logins.
        if (busy || binding.actionButton
                .getAnimation() != null)
            return;

        busy = true;
        binding.actionButton.startAnimation(
                AnimationUtils.loadAnimation(
                        this,
                        R.anim.scale_down_up_anim
                )
        );
        // If the animation did not attach, busy is cleared at once so the next tap is not blocked;
        // the login call below still runs.
        if (binding.actionButton.getAnimation() == null) {
            busy = false;
        }
        // The keyboard is hidden before the progress card covers the form and touches are blocked.
        authManager.hideKeyboard();
        showProgress();
        // Both fields are trimmed, so " doc1 " is sent as "doc1", and a password loses any leading
        // or trailing spaces.
        authManager.processLogin(
                usernameField.getText().toString().trim(),
                passwordField.getText().toString().trim(),
                new com.lanrano.aiimsgeneric.Notification.CompletionCallback(this, 18),
                false
        );
    }

    private void showProgress() {
        progressCard.setVisibility(View.VISIBLE);
        // Shows the card and blocks all touches on the window until hideProgress clears the flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

}
