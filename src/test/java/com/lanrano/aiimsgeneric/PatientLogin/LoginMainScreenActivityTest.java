/*
 * Drives the OTP login screen end to end against the server. sendOtp builds the screen, enters a
 * number, clicks send and waits for that request to end. otpOf reads the issued code from the
 * server's otps table. logIn chains both steps, clicks login and returns the intent the finishing
 * screen started. Other test classes reuse logIn and MOBILE, so these members stay static and
 * package-visible.
 */
package com.lanrano.aiimsgeneric.PatientLogin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.google.firebase.platforminfo.ContextDispatcher;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testsupport.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginMainScreenActivityTest {
    /**
     * The registered patient's mobile number, also used by PatientDrawerHomeActivityTest.
     */
    static final String MOBILE = "9876543210";

    @Before
    public void setUp() {
        Server.reset();
    }

    static LoginMainScreenActivity sendOtp(String mobile) {
        LoginMainScreenActivity activity = Robolectric.buildActivity(LoginMainScreenActivity.class).setup().get();
        activity.mobileInput.setText(mobile);
        activity.sendOtpButton.performClick();
        // The progress bar returning to GONE marks the end of the send request, whether the server
        // accepted or refused it.
        Server.await(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Reads the code from the server's records, not from the app, by matching mobileNo. It returns
     * the first match and fails the test when there is none.
     */
    static String otpOf(String mobile) {
        JSONArray otps = Server.table("otps");
        for (int i = 0; i < otps.length(); i++) {
            if (mobile.equals(otps.optJSONObject(i).optString("mobileNo"))) {
                return otps.optJSONObject(i).optString("otp");
            }
        }
        throw new AssertionError("No OTP for " + mobile);
    }

    /** Logs the patient in through the screen; returns the intent it starts. */
    static Intent logIn(String mobile) {
        LoginMainScreenActivity activity = sendOtp(mobile);
        activity.otpInput.setText(otpOf(mobile));
        activity.loginButton.performClick();
        // A successful login finishes the screen, so isFinishing signals that the verify reply was
        // handled.
        Server.await(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theOtpStepThenTheRightOtpOpensThePatientHome() {
        LoginMainScreenActivity activity = sendOtp(MOBILE);
        assertEquals("OTP Sent: OTP sent to " + MOBILE, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.otpLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.timerView.getVisibility());
        assertEquals(View.GONE, activity.mobileLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.sendOtpButton.getVisibility());
        assertTrue(activity.loginButton.isEnabled());
        // The countdown starts at three minutes. Idling the main looper for 2 s moves it to 02:58,
        // which shows the countdown advancing with simulated time.
        assertEquals("03:00", activity.timerView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("02:58", activity.timerView.getText().toString());

        activity.otpInput.setText(otpOf(MOBILE));
        activity.loginButton.performClick();
        Server.await(activity::isFinishing);
        assertEquals(PatientDrawerHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After login the screen must have stored the crno, mobile number, patient name, hospital
        // code and a non-empty token.
        SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;
        assertEquals("961012500000101", prefs.getString("crno", ""));
        assertEquals(MOBILE, prefs.getString("mobileno", ""));
        assertEquals("Asha Verma", prefs.getString("patName", ""));
        assertEquals("96101", prefs.getString("hospCode", ""));
        assertFalse(prefs.getString("token", "").isEmpty());
    }

    @Test
    public void anUnknownNumberOrAWrongOtpShowsTheServersMessage() {
        // For an unregistered number the mobile step stays visible and the OTP step never appears.
        LoginMainScreenActivity unknown = sendOtp("9000000000");
        assertEquals("Mobile number is not registered", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, unknown.mobileLayout.getVisibility());
        assertEquals(View.GONE, unknown.otpLayout.getVisibility());

        LoginMainScreenActivity activity = sendOtp(MOBILE);
        activity.otpInput.setText("000000"); // OTPs have six digits from 100000
        activity.loginButton.performClick();
        Server.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // A wrong OTP must neither finish the screen nor start another activity.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
