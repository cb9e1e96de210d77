/*
 * Submits the registration form against the server and checks both the number shown and the record
 * stored. submit fills name, age, gender and mobile and clicks submit without waiting, so callers
 * must await the outcome themselves. ServiceErrorsTest reuses submit, including with an empty
 * name.
 */
package com.lanrano.aiimsgeneric.Registration;

import android.view.View;
import android.widget.EditText;

import com.lanrano.aiimskalyani.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PatientSession;
import testsupport.Server;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    @Before
    public void setUp() {
        Server.reset();
    }

    public static RegistrationActivity submit(String name) {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.patientName)).setText(name);
        ((EditText) activity.findViewById(R.id.patientAge)).setText("41");
        ((EditText) activity.findViewById(R.id.patientGender)).setText("F");
        ((EditText) activity.findViewById(R.id.patientMobile)).setText("9000000001");
        activity.findViewById(R.id.submitButton).performClick();
        return activity;
    }

    @Test
    public void theRegistrationIsStoredAndItsNumberShown() throws Exception {
        // The form request needs a patient session, so a patient is logged in at the server first.
        PatientSession.login("9876543210");
        RegistrationActivity activity = submit("Meena Das");
        Server.await(() -> activity.resultText.length() > 0);
        assertEquals("Registered. Registration number: REG00000002", activity.resultText.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // Index 1 is the second record, which matches the number ending in 2 in the reply. The
        // first record comes with the server's data.
        JSONObject stored = Server.table("registrations").getJSONObject(1);
        assertEquals("Meena Das 41 F 9000000001", stored.getString("patientName") + " " + stored.getString("age")
                + " " + stored.getString("gender") + " " + stored.getString("mobileNo"));
    }
}
