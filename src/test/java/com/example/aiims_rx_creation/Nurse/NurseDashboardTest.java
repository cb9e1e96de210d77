/*
 * Checks that the nurse dashboard opens on the home fragment with the Home item selected. It also
 * checks that choosing Profile swaps the frame's content rather than stacking a second view.
 */
package com.example.aiims_rx_creation.Nurse;

import android.view.ViewGroup;
import android.widget.TextView;

import com.example.aiims_rx_creation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class NurseDashboardTest {
    @Test
    public void startsOnHomeAndProfileReplacesIt() {
        NurseDashboard activity = Robolectric.buildActivity(NurseDashboard.class).setup().get();
        ViewGroup frame = activity.findViewById(R.id.frame_layout);
        // Exactly one child means a single fragment view is hosted.
        assertEquals(1, frame.getChildCount());
        assertEquals("Nurse home", ((TextView) frame.findViewById(R.id.nurseHomeTitle)).getText().toString());
        assertEquals(R.id.home, activity.bottomNavigation.getSelectedItemId());

        // The second navigation button is Profile.
        activity.bottomNavigation.getChildAt(1).performClick();
        // There is still one child and no home title, so the profile view replaced the home view
        // instead of being added to it.
        assertEquals(1, frame.getChildCount());
        assertNull(frame.findViewById(R.id.nurseHomeTitle));
        assertEquals("Profile", ((TextView) frame.findViewById(R.id.profileTitle)).getText().toString());
        assertEquals(R.id.profile, activity.bottomNavigation.getSelectedItemId());
    }
}
