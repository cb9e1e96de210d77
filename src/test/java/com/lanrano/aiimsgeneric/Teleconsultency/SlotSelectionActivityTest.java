/*
 * Opens slot selection for unit 201, taps the third date and checks two things. The chosen date
 * must be shown at once, and the slots fetched for that date must fill slotsLayout. The date text
 * changes on the click itself, before any reply, so only the slot count needs Server.await. The
 * server data gives that date two slots.
 */
package com.lanrano.aiimsgeneric.Teleconsultency;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
public class SlotSelectionActivityTest {
    @Before
    public void setUp() {
        Server.reset();
    }

    @Test
    public void pickingADateShowsItAndListsItsTeleconsultationSlots() {
        Intent intent = new Intent().putExtra("unitCode", "201");
        SlotSelectionActivity activity = Robolectric.buildActivity(SlotSelectionActivity.class, intent).setup().get();
        ((ViewGroup) activity.findViewById(R.id.datesLayout)).getChildAt(2).performClick();
        assertEquals(activity.dateList.get(2).displayDate, activity.selectedDateText.getText().toString());
        Server.await(() -> activity.slotsLayout.getChildCount() == 2);
        assertEquals("16:10 - 16:20", ((TextView) activity.slotsLayout.getChildAt(1)).getText().toString());
    }
}
