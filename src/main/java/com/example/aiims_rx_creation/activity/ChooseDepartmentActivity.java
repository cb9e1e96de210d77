/*
 * Runs the department-choice screen. onCreate inflates the layout, checks that all eight required
 * views exist, builds a DepartmentScreenBinding from them and shows it. It then blocks touches
 * behind the progress card while AuthManager.ensureToken runs. Continue opens
 * ChooseInvestigationActivity and keeps this screen underneath it. Skip opens DashboardActivity
 * and old-desk opens LoginMainScreenActivity; both pass on the incoming fetchAllData flag and call
 * finishAffinity.
 */
package com.example.aiims_rx_creation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.databinding.DepartmentScreenBinding;
import com.example.aiims_rx_creation.util.AuthManager;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class ChooseDepartmentActivity extends AppCompatActivity {


    public DepartmentScreenBinding binding;
    public AuthManager authManager;
    public CardView progressCard;
    /**
     * Raw-typed lists created with the activity; final fixes which list objects these fields hold,
     * not what the lists contain.
     */
    public final ArrayList departmentList = new ArrayList<>();
    public final ArrayList doctorList = new ArrayList<>();
    public com.google.firebase.platforminfo.ContextDispatcher prefsHelper;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Look up the layout's required views
        View view = getLayoutInflater().inflate(R.layout.activity_choose_dept, null, false);
        // viewId is reassigned before every lookup, so when a check fails it still holds the ID
        // that was missing. Control then drops out of the nested ifs to the throw at the end; if
        // skip_text is absent, for example, viewId is R.id.skip_text when the throw runs.
        int viewId = R.id.continue_button;
        Button continueButton = (Button) com.google.android.gms.common.wrappers.b.p(viewId, view);
        if (continueButton != null) {
            viewId = R.id.department_icon;
            ImageView departmentIcon = (ImageView) com.google.android.gms.common.wrappers.b.p(viewId, view);
            if (departmentIcon != null) {
                viewId = R.id.departmentSpinner;
                AutoCompleteTextView departmentSpinner = (AutoCompleteTextView) com.google.android.gms.common.wrappers.b.p(viewId,
                        view);
                if (departmentSpinner != null) {
                    viewId = R.id.oldDrDeskButton;
                    Button oldDrDeskButton = (Button) com.google.android.gms.common.wrappers.b.p(viewId, view);
                    if (oldDrDeskButton != null) {
                        viewId = R.id.skipButton;
                        Button skipButton = (Button) com.google.android.gms.common.wrappers.b.p(viewId, view);
                        if (skipButton != null) {
                            viewId = R.id.skip_text;
                            TextView skipText = (TextView) com.google.android.gms.common.wrappers.b.p(viewId, view);
                            if (skipText != null) {
                                viewId = R.id.textInputLayout2;
                                TextInputLayout textInputLayout = (TextInputLayout) com.google.android.gms.common.wrappers.b.p(viewId,
                                        view);
                                if (textInputLayout != null) {
                                    viewId = R.id.title_text;
                                    TextView titleText = (TextView) com.google.android.gms.common.wrappers.b.p(viewId, view);
                                    if (titleText != null) {
                                        // The inflated root is reused as the content view, so the
                                        // layout's root element must be a RelativeLayout or this
                                        // cast throws ClassCastException.
                                        RelativeLayout root = (RelativeLayout) view;
                                        binding = new DepartmentScreenBinding(root, continueButton, departmentIcon,
                                                departmentSpinner, oldDrDeskButton, skipButton, skipText,
                                                textInputLayout, titleText);
                                        setContentView(root);

                                        prefsHelper = new com.google.firebase.platforminfo.ContextDispatcher(this);
                                        // Looked up after setContentView, since before it the
                                        // window has no content to search. The progress card is
                                        // not among the checked views, so setLoading depends on
                                        // the layout providing it.
                                        progressCard = findViewById(R.id.progressBarCardView);
                                        // Initialize the auth manager
                                        authManager = new AuthManager(this);
                                        // Defaults to true when the launching intent has no
                                        // fetchAllData extra; the value is read once and forwarded
                                        // by both the skip and old-desk buttons.
                                        boolean shouldFetchData = getIntent().getBooleanExtra("fetchAllData", true);

                                        binding.continueButton.setOnClickListener(v -> {
                                           // There is no finish here, so back returns to this
                                           // screen; this button always sends isTest as false.
                                           Intent intent = new Intent(ChooseDepartmentActivity.this,ChooseInvestigationActivity.class);
                                           intent.putExtra("isTest",false);
                                           startActivity(intent);
                                        });
                                        // Shows the progress card and makes the window ignore
                                        // touches before the token check starts, so no button can
                                        // be pressed mid-request; this lasts until something calls
                                        // setLoading(false).
                                        setLoading(true);
                                        authManager.ensureToken(new com.google.mlkit.vision.common.internal.e(this, 16));
                                        binding.skipButton.setOnClickListener(v -> {
                                            Intent intent = new Intent(ChooseDepartmentActivity.this,DashboardActivity.class);
                                            intent.putExtra("fetchAllData",shouldFetchData);
                                            startActivity(intent);
                                            // finishAffinity closes this activity and the ones
                                            // below it in the task that share its affinity, so
                                            // back cannot return to department choice.
                                            finishAffinity();
                                        });
                                        binding.oldDrDeskButton.setOnClickListener(v -> {
                                            Intent intent = new Intent(ChooseDepartmentActivity.this,LoginMainScreenActivity.class);
                                            intent.putExtra("fetchAllData",shouldFetchData);
                                            startActivity(intent);
                                            finishAffinity();
                                        });
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/entry name for the exception message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final void setLoading(boolean isLoading) {
        // setFlags with the same value as its mask changes only the FLAG_NOT_TOUCHABLE bit and
        // leaves other window flags alone. clearFlags removes just that bit, so the two branches
        // undo each other.
        if (isLoading) {
            progressCard.setVisibility(View.VISIBLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );
        } else {
            progressCard.setVisibility(View.GONE);
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );
        }
    }
}
