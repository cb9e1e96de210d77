/*
 * Checks two lists of lab reports loaded from the test server. The patient screen must list the
 * reports for the stored crno. The doctor home's report list must list reports for the patients of
 * the stored userId. Both tests wait until the list has an adapter, and treat that as the sign the
 * reply has been handled.
 */
package com.lanrano.aiimsgeneric.LabReports.Patient;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.DoctorLogin.DoctorDrawerHomeActivity;
import com.lanrano.aiimskalyani.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Server;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LabReportScreenTest {
    @Before
    public void setUp() {
        Server.reset();
        ((SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target).edit()
                .putString("crno", "961012500000101").putString("userId", "101").commit();
    }

    @Test
    public void theStoredPatientsReportsAreListed() {
        LabReportScreen activity = Robolectric.buildActivity(LabReportScreen.class).setup().get();
        // The adapter's presence is the wait condition, and the progress bar must be hidden by
        // then.
        Server.await(() -> activity.reportList.getAdapter() != null);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(2, activity.reportList.getAdapter().getCount());
        // Each row joins the test name, the date in parentheses and the result.
        assertEquals("Complete Blood Count (2025-01-10): Haemoglobin 12.1 g/dL", activity.reportList.getAdapter().getItem(0));
        assertEquals("Lipid profile (2025-02-03): LDL 96 mg/dL", activity.reportList.getAdapter().getItem(1));
    }

    @Test
    public void theDoctorHomesFragmentListsTheDoctorsPatientsReports() {
        // Only this list's adapter is awaited, not the home's other startup work.
        ListView list = Robolectric.buildActivity(DoctorDrawerHomeActivity.class).setup().get().findViewById(R.id.reportList);
        Server.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Each doctor row shows the patient name, the crno in parentheses, the test and the date.
        assertEquals("Asha Verma (961012500000101): Complete Blood Count, 2025-01-10", list.getAdapter().getItem(0));
        assertEquals("Rakesh Kumar (961012500000102): Liver Function Test, 2025-02-14", list.getAdapter().getItem(1));
    }
}
