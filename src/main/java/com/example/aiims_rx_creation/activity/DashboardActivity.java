/*
 * Hosts the dashboard. onCreate first sends a user with no stored display name back to a login
 * screen. Otherwise it may request the notification permission, wires the bottom navigation and,
 * when a department is stored and the intent allows it, starts AuthManager.ensureToken. Each fetch
 * method puts one Volley request on the shared VolleySingleton queue with its own listener
 * classes. mergeFetchedLists rewrites the AppDataStore singleton's department and test-code lists
 * from the fetched doctors and test details. setLoading and showFetchError share the progress card
 * and the window's touch-blocking flag.
 */
package com.example.aiims_rx_creation.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.model.Department;
import com.example.aiims_rx_creation.model.Doctor;
import com.example.aiims_rx_creation.model.LabTest;
import com.example.aiims_rx_creation.util.ApiConfig;
import com.example.aiims_rx_creation.util.AppDataStore;
import com.example.aiims_rx_creation.util.AuthManager;
import com.example.aiims_rx_creation.util.FeatureFlags;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardActivity extends AppCompatActivity {

    // Class-level request permission launcher
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(

                    new androidx.activity.result.contract.c(0),
                    isGranted -> {
                        if (Boolean.TRUE.equals(isGranted)) {
                            Log.d("PERMISSION", "Notification permission GRANTED");
                        } else {
                            Log.d("PERMISSION", "Notification permission DENIED");
                        }
                    }
            );

    public CardView progressCard;
    public BottomNavigationView bottomNavigation;
    public com.google.firebase.platforminfo.ContextDispatcher prefsHelper;
    public AuthManager authManager;
    /**
     * Stays false unless onCreate finds a stored department, so with no department no fetch
     * starts, whatever the intent extra says.
     */
    public boolean shouldFetchData;
    public String pendingDepartment = "";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_activity);
        progressCard = findViewById(R.id.progressBarCardView);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        prefsHelper = new com.google.firebase.platforminfo.ContextDispatcher(this);
        authManager = new AuthManager(this);
        // prefsHelper.target is cast to SharedPreferences; the "" default makes a missing key read
        // the same as an empty name.
        String username = ((SharedPreferences) prefsHelper.target).getString("userdisplayname", "");
        // An empty display name is treated as not logged in: onCreate stops after the redirect.
        if (username.equals("")){
            // Stored preferences are cleared before the redirect, so the login screen starts
            // without values from an earlier session.
            prefsHelper.clearPreferences();
            if (FeatureFlags.useStatewideLogin) {
                // The target is named by a class-name string in this app's package, so the
                // compiler does not check it, and startActivity throws ActivityNotFoundException
                // if no such activity is declared.
                ComponentName componentName = new ComponentName(
                        this,
                        "com.lanrano.statewidegenericandroid.PatientCentric.Login.LoginMainScreenActivity"
                );

                Intent intent = new Intent().setComponent(componentName);
                // CLEAR_TOP removes activities above an existing instance of the target, and
                // NEW_TASK lets it start as a task root; finish then removes the dashboard itself.
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK
                );
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, LoginDrDesk.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
            // Without this return the rest of onCreate, including the fetch, would run for a
            // logged-out user after finish.
            return;
        }
        // POST_NOTIFICATIONS is a runtime permission only from API level 33 (TIRAMISU), so older
        // devices skip the request entirely.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.h.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {

                // Ask user for permission
                if (!shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }
        // Returning true marks the tapped item as selected. The inbox, scanner and setting tabs
        // open their activity and return false, so Home stays highlighted underneath them.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {

            int itemId = item.getItemId();

            if (itemId == R.id.home) {
                // Already in Home/Dashboard
                return true;
            } else if (itemId == R.id.inbox) {
                // Open the queue system
                startActivity(new Intent(this, com.lanrano.queuesys.ui.main.QueueActivity.class));
                return false; // keep current page
            } else if (itemId == R.id.scanner) {
                // Open the QR scanner
                startActivity(new Intent(this, QRScannerActivity.class));
                return false; // keep current page
            }else if (itemId==R.id.setting){
                startActivity(new Intent(this, HomeMenuAiims.class));
                return false;

            }

            return false;
        });
        // Select the Home tab
        bottomNavigation.setSelectedItemId(R.id.home);

        FirebaseMessaging.d()
                .g()
                .addOnCompleteListener(new com.lanrano.aiimsgeneric.Notification.CompletionCallback(this, 17));
        String department = ((SharedPreferences) prefsHelper.target).getString("department", "");
            // For example, a stored department with no fetchAllData extra gives shouldFetchData
            // true; the same department with fetchAllData=false gives false; no stored department
            // leaves the field false.
            if (department != null && !department.isEmpty()) {
            // Get flag from intent, default to true
            shouldFetchData = getIntent().getBooleanExtra("fetchAllData", true);
        }

        // Fetch data if needed
        if (shouldFetchData) {
            authManager.ensureToken(new RetryClickListener(this, RetryClickListener.TEST_CODES));
        }

    }


    /**
     * Queues one request to ApiConfig.drugDosageListUrl, with DrugDosageListListener for the
     * response; unlike the other fetches, its error listener is built without the activity.
     */
    public final void fetchDepartmentList() {
        Request<String> request = new DrugDosageListRequest(
                this,
                ApiConfig.drugDosageListUrl,
                new DrugDosageListListener(this),
                new DrugDosageListErrorListener()
        );

        request.setRetryPolicy(
                new com.cambotutorial.sovary.qrscanner.util.AppRetryPolicy(

                        1
                )
        );

        VolleySingleton.getInstance(this)
                .addToRequestQueue(request);
    }




    /**
     * Same pattern for ApiConfig.drugListUrl; here both listeners receive the activity.
     */
    public final void fetchDoctorList () {
        Request<String> request = new DrugListRequest(this, ApiConfig.drugListUrl,
                new DrugListListener(this), new DrugListErrorListener(this));
        request.setRetryPolicy(
                new com.cambotutorial.sovary.qrscanner.util.AppRetryPolicy(

                        1
                )
        );

        VolleySingleton.getInstance(this)
                .addToRequestQueue(request);
    }
    public final void postUserData() {
        // The only request here built with an explicit method: a POST to
        // ApiConfig.doseFrequencyUrl.
        Request<String> request = new DoseFrequencyRequest(Request.Method.POST, ApiConfig.doseFrequencyUrl, new DoseFrequencyListener(this), new DoseFrequencyErrorListener(this));
        request.setRetryPolicy(
                new com.cambotutorial.sovary.qrscanner.util.AppRetryPolicy(

                        1
                )
        );

        VolleySingleton.getInstance(this)
                .addToRequestQueue(request);
    }

    /**
     * Static and independent of any activity; it works only on the AppDataStore singleton. A
     * department is kept only if a doctor matches it through IdMatchPredicate, and is then
     * replaced by a new Department holding that doctor's id and name. A lab test is kept only if a
     * test detail matches it through TestCodeMatcher, and is rebuilt from that detail's testcode
     * and testname. Departments A, B and C with doctors matching only A and C leave two
     * departments built from those doctors.
     */
    public static void mergeFetchedLists() {
        // Create temporary lists to hold merged data
        ArrayList<Department> mergedDepartments = new ArrayList<>();
        ArrayList<LabTest> mergedTestCodes = new ArrayList<>();

        // Merge departments with doctors
        if (AppDataStore.getInstance().departments != null && !((List) AppDataStore.getInstance().departments).isEmpty()) {
            for (Department department : (List<Department>) AppDataStore.getInstance().departments) {
                // Find matching doctor
                Doctor matchingDoctor = (Doctor) ((List) AppDataStore.getInstance().doctors).stream()
                        .filter(new com.lanrano.aiimsgeneric.LabReports.DoctorLabReport.IdMatchPredicate(department, 2))
                        .findFirst()
                        .orElse(null);

                if (matchingDoctor != null) {
                    // Create enhanced department
                    Department enhancedDept = new Department();
                    enhancedDept.id = matchingDoctor.id;
                    enhancedDept.name = matchingDoctor.name;
                    mergedDepartments.add(enhancedDept);
                }
            }
        }

        // Merge test codes with test details
        if (AppDataStore.getInstance().testCodes != null && !((List) AppDataStore.getInstance().testCodes).isEmpty()) {
            for (LabTest labTest : (List<LabTest>) AppDataStore.getInstance().testCodes) {
                // Find matching test detail
                JSONObject matchingTestDetail = (JSONObject) ((List) AppDataStore.getInstance().testDetails).stream()
                        .filter(new TestCodeMatcher(labTest, 0))
                        .findFirst()
                        .orElse(null);

                if (matchingTestDetail != null) {
                    try {
                        // Create enhanced test with details
                        String testCode = matchingTestDetail.getString("testcode");
                        String testName = matchingTestDetail.getString("testname");

                        LabTest enhancedTest = new LabTest();
                        enhancedTest.testCode = testCode;
                        enhancedTest.testName = testName;
                        mergedTestCodes.add(enhancedTest);

                    } catch (JSONException e) {
                        // A matching detail without testcode or testname stops the merge with a
                        // RuntimeException before the lists below are cleared, so the stored lists
                        // are left as they were.
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        // ============ CRITICAL: Modify static data IN PLACE ============
        // Clear existing data and add new merged data to the same lists
        ((List) AppDataStore.getInstance().departments).clear();
        ((List) AppDataStore.getInstance().departments).addAll(mergedDepartments);

        ((List) AppDataStore.getInstance().testCodes).clear();
        ((List) AppDataStore.getInstance().testCodes).addAll(mergedTestCodes);

    }

    public final void fetchAllData() {
        // Touch input is blocked before the request is queued, and stays blocked until
        // setLoading(false), which showFetchError calls on failure.
        setLoading(true);


            Request<String> request = new InvestigationTestListRequest(this, ApiConfig.investigationTestListUrl, new InvestigationTestListListener(this),new InvestigationTestListErrorListener(this));
        request.setRetryPolicy(
                new com.cambotutorial.sovary.qrscanner.util.AppRetryPolicy(

                        1
                )
        );

            VolleySingleton.getInstance(this)
                    .addToRequestQueue(request);


    }



    /**
     * source appears in the message and is also passed to RetryClickListener, so Retry is tied to
     * the source that failed. Cancel only closes the dialog, since loading is already cleared at
     * that point.
     */
    public final void showFetchError(String source) {
        setLoading(false);
        new AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage("Failed to fetch data from " + source + ". Would you like to retry?")
                .setPositiveButton("Retry", new RetryClickListener(this, source))
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * setFlags with the value equal to the mask changes only FLAG_NOT_TOUCHABLE, so no view
     * receives touches while the progress card shows; clearFlags undoes just that bit.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            progressCard.setVisibility(android.view.View.VISIBLE);
            getWindow().setFlags(
                    android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );
        } else {
            progressCard.setVisibility(android.view.View.GONE);
            getWindow().clearFlags(
                    android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );
        }
    }
}
