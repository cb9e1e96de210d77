/*
 * Logs a patient in through the login screen and then opens the home screen twice with the intent
 * that login produced. The check is that the messaging token reaches the server's patientFcmTokens
 * table exactly once. The first open uploads the token and stores it in sessionPrefs. The second
 * open finds the same token already stored and must send nothing.
 */
package com.lanrano.aiimsgeneric.PatientLogin;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import testsupport.Server;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PatientDrawerHomeActivityTest {
    @Test
    public void thePatientsMessagingTokenIsUploadedOnce() throws Exception {
        Server.reset();
        Intent home = LoginMainScreenActivityTest.logIn(LoginMainScreenActivityTest.MOBILE);
        String token = FirebaseMessaging.d().g().getResult();
        PatientDrawerHomeActivity first = Robolectric.buildActivity(PatientDrawerHomeActivity.class, home).setup().get();
        // The token appearing in sessionPrefs marks that the first upload has completed.
        Server.await(() -> token.equals(first.sessionPrefs.getFcmToken()));
        JSONArray uploads = Server.table("patientFcmTokens");
        assertEquals(1, uploads.length());
        assertEquals("961012500000101", uploads.getJSONObject(0).getString("crno"));
        assertEquals(token, uploads.getJSONObject(0).getString("fcmToken"));

        // Opened again with the same token stored, the home uploads nothing.
        PatientDrawerHomeActivity second = Robolectric.buildActivity(PatientDrawerHomeActivity.class, home).setup().get();
        Server.await(() -> true); // runs the token listener
        // Shutting down the second activity's taskRunner and waiting up to 5 s lets any queued
        // work finish before the table is counted again.
        second.taskRunner.shutdown();
        second.taskRunner.awaitTermination(5, TimeUnit.SECONDS);
        Thread.sleep(500); // time for a request, had one been queued
        Server.await(() -> true);
        assertEquals(1, Server.table("patientFcmTokens").length());
    }
}
