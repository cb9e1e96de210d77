/*
 * Checks the reschedule screen's date strip. A first, throwaway build reads the date at index 3,
 * so that the second build can pass it as the booked appointment date. Clicking another date must
 * show that date's slots from the test server. Clicking the booked date must hide the slot list
 * and show the booked message, the booked slot and a status image.
 */
package com.lanrano.aiimsgeneric.Appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrano.aiimskalyani.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Server;

@RunWith(RobolectricTestRunner.class)
public class AppointmentRescheduleActivityTest {
    @Before
    public void setUp() {
        Server.reset();
    }

    @Test
    public void newDateListsItsSlotsAndTheBookedDateShowsTheMessageInstead() {
        Intent intent = new Intent().putExtra("unitCode", "101").putExtra("bookedSlot", "09:15 - 09:30");
        // Reuses the screen's own date list, so the booked date is one the screen will surely
        // render.
        String bookedDate = Robolectric.buildActivity(AppointmentRescheduleActivity.class, intent).setup().get().dateList.get(3).date;
        intent.putExtra("appointmentDate", bookedDate);
        AppointmentRescheduleActivity activity = Robolectric.buildActivity(AppointmentRescheduleActivity.class, intent).setup().get();
        ViewGroup dates = activity.findViewById(R.id.datesLayout);

        dates.getChildAt(1).performClick();
        assertEquals(activity.dateList.get(1).displayDate, activity.selectedDateText.getText().toString());
        // The slots load asynchronously, while the date label checked above updates at once on the
        // click.
        Server.await(() -> activity.slotsLayout.getChildCount() == 3);
        assertEquals("09:00 - 09:15", ((TextView) activity.slotsLayout.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        dates.getChildAt(3).performClick();
        // Nothing is awaited here: the booked-date branch must update the views during the click
        // itself.
        assertEquals(View.GONE, activity.slotsLayout.getVisibility());
        assertTrue(activity.messageText.getText().toString().startsWith("Appointment is already booked"));
        assertEquals("09:15 - 09:30", activity.slotText.getText().toString());
        assertNotNull(activity.statusImage.getBackground());
    }
}
