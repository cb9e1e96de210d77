/*
 * Walks the investigation flow end to end, building each screen from the intent the previous one
 * started. A click on the department chooser's continue button leads to the test list, and a click
 * on a list item leads to the details screen. The waits key on the progress bar going GONE and on
 * the details text becoming non-empty, since both screens load from the test server
 * asynchronously.
 */
package com.example.aiims_rx_creation.activity;

import android.content.Intent;
import android.view.View;

import com.example.aiims_rx_creation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewMoreInvestigationActivityTest {
    @Before
    public void setUp() {
        Server.reset();
    }

    /** Opens the details of a test code. */
    public static ViewMoreInvestigationActivity open(String testCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewMoreInvestigationActivity.class).putExtra("testCode", testCode);
        return Robolectric.buildActivity(ViewMoreInvestigationActivity.class, intent).setup().get();
    }

    @Test
    public void continueOnTheDepartmentChooserListsTheTestsAndATestShowsItsDetails() {
        ChooseDepartmentActivity chooser = Robolectric.buildActivity(ChooseDepartmentActivity.class).setup().get();
        chooser.findViewById(R.id.continue_button).performClick();
        ChooseInvestigationActivity list = Robolectric.buildActivity(ChooseInvestigationActivity.class,
                shadowOf(chooser).getNextStartedActivity()).setup().get();
        Server.await(() -> list.progressBar.getVisibility() == View.GONE);
        // Position 1 is the second entry, and the same position is clicked next, so the details
        // below must belong to this label.
        assertEquals("Lipid profile (T200)", list.testList.getItemAtPosition(1));
        shadowOf(list.testList).performItemClick(1);
        ViewMoreInvestigationActivity activity = Robolectric.buildActivity(ViewMoreInvestigationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Server.await(() -> activity.detailsText.length() > 0);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // The details are joined by newlines in a fixed order: name with code, sample, normal
        // range, then report time.
        assertEquals("Lipid profile (T200)\nSample: Serum, fasting\nNormal range: LDL below 100 mg/dL\nReport in: 1 day",
                activity.detailsText.getText().toString());
    }
}
