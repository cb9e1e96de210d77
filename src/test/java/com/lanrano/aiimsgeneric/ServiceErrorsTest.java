/*
 * Checks that screens hide their progress and report failures at three stages. First the app's API
 * login itself is refused, then a stored API token is one the server never issued, then valid
 * sessions send requests the server rejects. hidden waits for the view with id progressBar to be
 * GONE and then compares the latest toast. start builds an activity with the default intent. setUp
 * stores a crno and userId so patient and doctor screens both have an identity. Each stage changes
 * the stored state that the following stage runs under, so the order matters.
 */
package com.lanrano.aiimsgeneric;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.example.aiims_rx_creation.activity.ChooseInvestigationActivity;
import com.example.aiims_rx_creation.activity.ViewMoreInvestigationActivity;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.DoctorLogin.DoctorDrawerHomeActivity;
import com.lanrano.aiimsgeneric.Feedback.FeedbackActivity;
import com.lanrano.aiimsgeneric.LabReports.Patient.LabReportScreen;
import com.lanrano.aiimsgeneric.TariffEnquiry.TariffActivity;
import com.lanrano.aiimskalyani.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.PatientSession;
import testsupport.Server;

import static com.example.aiims_rx_creation.activity.ViewMoreInvestigationActivityTest.open;
import static com.lanrano.aiimsgeneric.Registration.RegistrationActivityTest.submit;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ServiceErrorsTest {
    private final SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;

    @Before
    public void setUp() {
        Server.reset();
        prefs.edit().putString("crno", "961012500000101").putString("userId", "101").commit();
    }

    /**
     * A null toast argument asserts that no toast has been recorded.
     */
    private static void hidden(Activity screen, String toast) {
        Server.await(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void failuresHideTheProgressAndShowWhy() throws Exception {
        // The API login is refused: the token callbacks' onError hide the progress.
        String password = System.getProperty("secret.password");
        // A wrong value in this system property makes the app's API login fail. The finally block
        // puts the original value back even when an assertion fails.
        System.setProperty("secret.password", "wrong");
        try {
            hidden(submit("Meena Das"), null);
            hidden(start(TariffActivity.class), null);
            hidden(start(LabReportScreen.class), null);
        } finally {
            System.setProperty("secret.password", password);
        }
        // An API token the server never issued.
        prefs.edit().putString("auth_token", "forged").putLong("tokenExpiry", System.currentTimeMillis() + 60000).commit();
        hidden(start(TariffActivity.class), "Could not load tariffs: Invalid or missing token");
        hidden(start(LabReportScreen.class), "Could not load reports: Invalid or missing token");
        hidden(start(ChooseInvestigationActivity.class), "Invalid or missing token");
        // Clearing the recorded toasts means the text checked next can only come from the doctor
        // home.
        ShadowToast.reset();
        hidden(start(DoctorDrawerHomeActivity.class), "Could not load reports: Invalid or missing token");
        // open comes from ViewMoreInvestigationActivityTest. Here the details screen shows the
        // error in its text instead of a toast.
        ViewMoreInvestigationActivity details = open("T100");
        Server.await(() -> details.detailsText.length() > 0);
        assertEquals("Could not load the details: Invalid or missing token", details.detailsText.getText().toString());
        // Valid tokens, refused requests.
        prefs.edit().remove("auth_token").commit();
        PatientSession.login("9876543210");
        // An empty name is refused by the server, and the reply names the missing parameter.
        hidden(submit(""), "Missing parameter: patientName");
        // The feedback form is submitted with nothing filled in. Only the toast text is awaited,
        // not the progress bar.
        start(FeedbackActivity.class).findViewById(R.id.submitButton).performClick();
        Server.await(() -> "Missing parameter: rating".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown test code must show the no-record text and hide the progress bar.
        ViewMoreInvestigationActivity unknown = open("T999");
        Server.await(() -> unknown.detailsText.length() > 0);
        assertEquals("No record found", unknown.detailsText.getText().toString());
        assertEquals(View.GONE, unknown.progressBar.getVisibility());
    }
}
