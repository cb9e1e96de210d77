/*
 * Robolectric tests of the staff login screen against the local test server. A successful login
 * stores the user and opens the desk of the user's role, and a wrong password leaves the form
 * usable. A stored login skips the form, the eye button toggles password masking, and
 * forgot-password leads to a screen whose save returns to login. The login helper builds the
 * screen, fills both fields and clicks continue, leaving each test to wait for the outcome.
 */
package com.example.aiims_rx_creation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;

import com.example.BioMedicalWaste.BmwDashboardActivity;
import com.example.aiims_rx_creation.Nurse.NurseDashboard;
import com.example.aiims_rx_creation.R;
import com.google.firebase.platforminfo.ContextDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginDrDeskTest {
    private final SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;

    @Before
    public void setUp() {
        Server.reset();
    }

    private LoginDrDesk login(String username, String password) {
        LoginDrDesk activity = Robolectric.buildActivity(LoginDrDesk.class).setup().get();
        activity.usernameField.setText(username);
        activity.passwordField.setText(password);
        activity.findViewById(R.id.continueButton).performClick();
        return activity;
    }

    @Test
    public void showsTheLoginForm() {
        LoginDrDesk activity = Robolectric.buildActivity(LoginDrDesk.class).setup().get();
        assertTrue(activity.findViewById(R.id.usernameEditText).isShown());
        assertTrue(activity.findViewById(R.id.passwordEditText).isShown());
        assertTrue(activity.findViewById(R.id.continueButton).isShown());
    }

    @Test
    public void aLoginStoresTheUserAndOpensTheDesksOfItsRole() {
        LoginDrDesk activity = login("drmehta", "Doctor@123");
        // Finishing marks that the login reply was handled and the next screen started.
        Server.await(activity::isFinishing);
        assertEquals(ChooseDepartmentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("101", prefs.getString("userId", ""));
        assertEquals("drmehta", prefs.getString("username", ""));
        // Role "1" with IS_OLD_DRDESK false is the stored pair that later opens DashboardActivity,
        // yet a fresh login goes first to ChooseDepartmentActivity.
        assertEquals("1", prefs.getString("role", ""));
        assertEquals("Dr. A. Mehta", prefs.getString("userdisplayname", ""));
        assertEquals("S101", prefs.getString("seatid", ""));
        // The default of true makes assertFalse prove that false was stored.
        assertFalse(prefs.getBoolean("IS_OLD_DRDESK", true));
        // The nurse and the waste collector land on their own desks.
        String[][] others = {{"nurse.rita", "Nurse@123", NurseDashboard.class.getName()}, {"bmw.ravi", "Waste@123", BmwDashboardActivity.class.getName()}};
        for (String[] user : others) {
            // Clearing userId stops the previous login from counting as a stored login, which
            // would skip the form on the next start.
            prefs.edit().remove("userId").commit();
            LoginDrDesk other = login(user[0], user[1]);
            Server.await(other::isFinishing);
            assertEquals(user[2], shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndTheFormTakesInputAgain() {
        LoginDrDesk activity = login("drmehta", "Doctor@124");
        Server.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the server's message text unchanged.
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        // busy, the progress card and FLAG_NOT_TOUCHABLE are all reset, so the form accepts
        // another attempt.
        assertFalse(activity.busy);
        assertEquals(View.GONE, activity.progressCard.getVisibility());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aStoredLoginOpensTheScreenOfItsRole() {
        // Each row holds the role, the old-desk flag and the expected screen; role 5 with the flag
        // true goes to DoctorDrawerHomeActivity, which is named by string.
        String[][] cases = {
                {"1", "false", DashboardActivity.class.getName()},
                {"5", "true", "com.lanrano.aiimsgeneric.DoctorLogin.DoctorDrawerHomeActivity"},
                {"4", "false", NurseDashboard.class.getName()},
                {"7", "false", BmwDashboardActivity.class.getName()},
        };
        for (String[] role : cases) {
            // With userId, username and role stored before start, the screen skips the form, and
            // each row overwrites the previous row's values.
            prefs.edit().putString("userId", "101").putString("username", "someone").putString("role", role[0])
                    .putBoolean("IS_OLD_DRDESK", Boolean.parseBoolean(role[1])).commit();
            LoginDrDesk activity = Robolectric.buildActivity(LoginDrDesk.class).setup().get();
            assertEquals(role[2], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
        // Without a username the form stays.
        prefs.edit().putString("username", "").commit();
        LoginDrDesk activity = Robolectric.buildActivity(LoginDrDesk.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theEyeTogglesThePasswordAndKeepsTheCursor() {
        LoginDrDesk activity = Robolectric.buildActivity(LoginDrDesk.class).setup().get();
        activity.passwordField.setText("secret");
        // The cursor is set to 3 so the checks below show that toggling leaves it there instead of
        // moving it.
        activity.passwordField.setSelection(3);
        activity.passwordToggle.performClick();
        assertTrue(activity.passwordField.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // The open-eye icon shows while the password is visible, and the no-eye icon while it is
        // masked.
        assertEquals(R.drawable.password_eye_icon, shadowOf(activity.passwordToggle.getDrawable()).getCreatedFromResId());
        assertEquals(3, activity.passwordField.getSelectionEnd());
        activity.passwordToggle.performClick();
        assertTrue(activity.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.password_no_eye_icon, shadowOf(activity.passwordToggle.getDrawable()).getCreatedFromResId());
        assertEquals(3, activity.passwordField.getSelectionEnd());
    }

    @Test
    public void forgotPasswordOpensTheNewPasswordScreenWhoseSaveGoesBackToLogin() {
        LoginDrDesk login = Robolectric.buildActivity(LoginDrDesk.class).setup().get();
        login.findViewById(R.id.forgotPasswordTextView).performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals(CreateNewPassActivity.class.getName(), forgot.getComponent().getClassName());
        CreateNewPassActivity create = Robolectric.buildActivity(CreateNewPassActivity.class, forgot).setup().get();
        create.findViewById(R.id.save_Button).performClick();
        // Save starts a new LoginDrDesk and finishes the new-password screen.
        assertEquals(LoginDrDesk.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        assertTrue(create.isFinishing());
    }
}
