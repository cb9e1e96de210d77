/*
 * Runs the slot selection screen against the test server with a crno preset in the preferences.
 * With a full intent, the slots load and paying ends with an unpaid status message, and the server
 * records a payment for the intent's amount. With no extras, the server's missing-parameter error
 * appears as a toast. The progress bar must end hidden in both cases.
 */
package com.lanrano.aiimsgeneric.Appointment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimskalyani.R;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Server;

@RunWith(RobolectricTestRunner.class)
public class OPDAppointmentSlotSelectionActivityTest {
    @Before
    public void setUp() {
        Server.reset();
        ((SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target).edit()
                .putString("crno", "961012500000101").commit();
    }

    @Test
    public void slotsLoadAfterTheTokenAndPaymentEndsUnpaid() {
        Intent intent = new Intent().putExtra("unitCode", "101").putExtra("amount", "150");
        OPDAppointmentSlotSelectionActivity activity =
                Robolectric.buildActivity(OPDAppointmentSlotSelectionActivity.class, intent).setup().get();
        // Three slot views appear once the slot reply has been handled.
        Server.await(() -> activity.slotsLayout.getChildCount() == 3);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        activity.findViewById(R.id.payButton).performClick();
        Server.await(() -> activity.statusText.length() > 0);
        assertEquals("Payment did not go through: Payment not completed", activity.statusText.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        JSONArray payments = Server.table("payments");
        // Reads the last payment, since the table may hold earlier rows; the amount must equal the
        // string sent in the intent.
        assertEquals("150", payments.optJSONObject(payments.length() - 1).optString("amount"));
    }

    @Test
    public void serverErrorHidesProgress() {
        OPDAppointmentSlotSelectionActivity activity =
                Robolectric.buildActivity(OPDAppointmentSlotSelectionActivity.class, new Intent()).setup().get();
        // An empty intent sends no unitCode, so the test waits for the server's message to appear
        // as the toast.
        Server.await(() -> "Missing parameter: unitCode".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }
}
