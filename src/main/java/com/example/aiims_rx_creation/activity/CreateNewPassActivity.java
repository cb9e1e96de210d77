/*
 * Builds the new-password screen. onCreate inflates its layout, checks twelve required views in a
 * fixed order, wraps them in an AuthScreenBinding and sets that as content. The one action
 * attached is on the binding's actionButton: it opens LoginDrDesk and calls finishAffinity,
 * clearing this activity and those below it with the same affinity.
 */
package com.example.aiims_rx_creation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.databinding.AuthScreenBinding;
import com.razzaghimahdi78.dotsloading.circle.LoadingCircleFady;

public class CreateNewPassActivity extends AppCompatActivity {

    /**
     * Assigned once in onCreate, and only after all twelve checks pass; until then it is null.
     */
    public AuthScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Look up the layout's required views
        View view = getLayoutInflater().inflate(R.layout.activity_create_new_pass, null, false);
        // Each step stores its ID in viewId before the lookup, so when any check fails control
        // falls through the nested ifs with viewId naming that view. A missing loaderOverlay, for
        // instance, leaves viewId as R.id.loaderOverlay for the exception below.
        int viewId = R.id.appNameTextView;
        TextView appNameTextView = (TextView) com.google.android.gms.common.wrappers.b.p(viewId, view);
        if (appNameTextView != null) {
            viewId = R.id.confirmPasswordEditText;
            EditText confirmPasswordEditText = (EditText) com.google.android.gms.common.wrappers.b.p(viewId, view);
            if (confirmPasswordEditText != null) {
                viewId = R.id.crTv;
                TextView crTv = (TextView) com.google.android.gms.common.wrappers.b.p(viewId, view);
                if (crTv != null) {
                    viewId = R.id.crTv2;
                    TextView crTv2 = (TextView) com.google.android.gms.common.wrappers.b.p(viewId, view);
                    if (crTv2 != null) {
                        viewId = R.id.doctorLoginTextView;
                        TextView doctorLoginTextView = (TextView) com.google.android.gms.common.wrappers.b.p(viewId, view);
                        if (doctorLoginTextView != null) {
                            viewId = R.id.headerContainer;
                            LinearLayout headerContainer = (LinearLayout) com.google.android.gms.common.wrappers.b.p(viewId,
                                    view);
                            if (headerContainer != null) {
                                viewId = R.id.loaderOverlay;
                                CardView loaderOverlay = (CardView) com.google.android.gms.common.wrappers.b.p(viewId, view);
                                if (loaderOverlay != null) {
                                    viewId = R.id.loadingWavy;
                                    // The cast requires this ID to be declared as a
                                    // LoadingCircleFady in the layout; a different view type there
                                    // throws ClassCastException instead of reaching the null
                                    // check.
                                    LoadingCircleFady loadingWavy = (LoadingCircleFady) com.google.android.gms.common.wrappers.b.p(viewId,
                                            view);
                                    if (loadingWavy != null) {
                                        viewId = R.id.locationTextView;
                                        TextView locationTextView = (TextView) com.google.android.gms.common.wrappers.b.p(viewId,
                                                view);
                                        if (locationTextView != null) {
                                            viewId = R.id.logoImageView;
                                            ImageView logoImageView = (ImageView) com.google.android.gms.common.wrappers.b.p(viewId,
                                                    view);
                                            if (logoImageView != null) {
                                                viewId = R.id.newPassswordEditText;
                                                EditText newPasswordEditText = (EditText) com.google.android.gms.common.wrappers.b.p(viewId,
                                                        view);
                                                if (newPasswordEditText != null) {
                                                    viewId = R.id.save_Button;
                                                    Button saveButton = (Button) com.google.android.gms.common.wrappers.b.p(viewId,
                                                            view);
                                                    if (saveButton != null) {
                                                        // The binding constructor is positional, so swapping
                                                        // two views of the same type, such as the two
                                                        // EditTexts, would still compile but bind each to
                                                        // the other's field.
                                                        binding = new AuthScreenBinding((RelativeLayout) view,
                                                                appNameTextView, confirmPasswordEditText, crTv, crTv2,
                                                                doctorLoginTextView, headerContainer, loaderOverlay,
                                                                loadingWavy, locationTextView, logoImageView,
                                                                newPasswordEditText, saveButton);
                                                        // binding.root is the view inflated above, so the
                                                        // views just checked are the ones shown on screen.
                                                        setContentView(binding.root);
                                                        // The next activity is started before finishAffinity
                                                        // runs, so the task is not left empty, and back from
                                                        // LoginDrDesk does not return to this screen.
                                                        binding.actionButton.setOnClickListener(v -> {
                                                            startActivity(new Intent(CreateNewPassActivity.this,LoginDrDesk.class));
                                                            finishAffinity();
                                                        });
                                                        // Returning here skips the throw below, which runs
                                                        // only when some lookup returned null.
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
        // Converts the failing numeric ID into its resource name, so the NullPointerException
        // message names the missing view instead of showing a number.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
