/*
 * Checks that the doctor home uploads its messaging token only once. open builds the activity,
 * drains the main looper, then shuts down the background executor and waits for it, so all
 * background work has ended before any assertion. The first open must store the token through
 * SessionManager and leave a row for userId 101 in doctorFcmTokens. It must also fill the lab
 * report container and send the requests button to DoctorRequestListActivity. A second open after
 * Server.reset must send nothing.
 */
package com.lanrano.aiimsgeneric.DoctorLogin;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.DoctorDesk.DoctorRequestListActivity;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import testsupport.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorDrawerHomeActivityTest {
    private final SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;

    @Before
    public void setUp() {
        Server.reset();
        prefs.edit().putString("userId", "101").commit();
    }

    private DoctorDrawerHomeActivity open() throws InterruptedException {
        DoctorDrawerHomeActivity home = Robolectric.buildActivity(DoctorDrawerHomeActivity.class).setup().get();
        // Idles first, so work posted during setup reaches the executor before it is shut down.
        shadowOf(Looper.getMainLooper()).idle();
        ((ExecutorService) home.backgroundExecutor).shutdown();
        // Shutdown refuses new tasks but lets queued ones finish; the assert fails if they take
        // longer than 10 seconds.
        assertTrue(((ExecutorService) home.backgroundExecutor).awaitTermination(10, TimeUnit.SECONDS));
        return home;
    }

    @Test
    public void aNewDeviceTokenIsUploadedOnceAndTheHomeOpensTheRequests() throws Exception {
        DoctorDrawerHomeActivity home = open();
        // The token is taken from FirebaseMessaging and compared with what SessionManager stored.
        String token = FirebaseMessaging.d().g().getResult();
        Server.await(() -> token.equals(new SessionManager(home).getDeviceToken()));
        JSONObject saved = Server.table("doctorFcmTokens").getJSONObject(0);
        assertEquals("101", saved.getString("userId"));
        assertEquals(token, saved.getString("fcmToken"));
        assertTrue(((ViewGroup) home.findViewById(R.id.labReportContainer)).getChildCount() > 0);
        home.findViewById(R.id.consultationRequestsButton).performClick();
        assertEquals(DoctorRequestListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The server forgets the upload; the same token, now stored, is not sent again.
        Server.reset();
        // auth_token is removed so the second open starts without a stored API token, while the
        // device token saved by SessionManager stays.
        prefs.edit().remove("auth_token").commit();
        open();
        // Two seconds of idling and sleeping gives any late callback time to post an upload before
        // the table is checked for emptiness.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(0, Server.table("doctorFcmTokens").length());
    }
}
