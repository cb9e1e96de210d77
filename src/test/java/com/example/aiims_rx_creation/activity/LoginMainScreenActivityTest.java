/*
 * Drives the login screen under Robolectric against the test server. A helper fills the username
 * and password fields and clicks continue, and each test then waits on Server.await because the
 * server's reply arrives asynchronously. A correct password must finish the screen, start
 * DoctorDrawerHomeActivity and set IS_OLD_DRDESK. A freshly built LoginDrDesk must then go
 * straight to the same home. A wrong password must leave the form up and show the server's message
 * as a toast.
 */
package com.example.aiims_rx_creation.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.example.aiims_rx_creation.R;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.DoctorLogin.DoctorDrawerHomeActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginMainScreenActivityTest {
    /**
     * The preferences reached through ContextDispatcher's target, where the test expects the login
     * to leave the IS_OLD_DRDESK flag.
     */
    private final SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;

    @Before
    public void setUp() {
        Server.reset();
    }

    private static LoginMainScreenActivity login(String password) {
        LoginMainScreenActivity activity = Robolectric.buildActivity(LoginMainScreenActivity.class).setup().get();
        activity.usernameField.setText("drmehta");
        activity.passwordField.setText(password);
        activity.findViewById(R.id.continueButton).performClick();
        return activity;
    }

    @Test
    public void aLoginOpensTheOldDoctorDeskAndARestartGoesBackToIt() {
        LoginMainScreenActivity activity = login("Doctor@123");
        // The success path runs after the reply, so the test waits for isFinishing before it
        // checks which activity was started.
        Server.await(activity::isFinishing);
        assertEquals(DoctorDrawerHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getBoolean("IS_OLD_DRDESK", false));
        // Built only after the flag is stored: setup alone, with no click, must already start the
        // home screen.
        LoginDrDesk restart = Robolectric.buildActivity(LoginDrDesk.class).setup().get();
        assertEquals(DoctorDrawerHomeActivity.class.getName(), shadowOf(restart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndTheFormStays() {
        LoginMainScreenActivity activity = login("Doctor@124");
        // Waits for any toast, since the failure reply is asynchronous; the next lines check its
        // text and that the progress card is hidden again.
        Server.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressCard.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
