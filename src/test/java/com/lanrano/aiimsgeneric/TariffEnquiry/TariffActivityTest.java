/*
 * Opens the tariff screen against the server and checks the list built from its reply. The adapter
 * is set only after the reply arrives, so a non-null adapter is the wait condition. Each row reads
 * "name (category): Rs price", and the server data holds three rows.
 */
package com.lanrano.aiimsgeneric.TariffEnquiry;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Server;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TariffActivityTest {
    @Before
    public void setUp() {
        Server.reset();
    }

    @Test
    public void theHospitalsTariffsAreListed() {
        TariffActivity activity = Robolectric.buildActivity(TariffActivity.class).setup().get();
        Server.await(() -> activity.tariffList.getAdapter() != null);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(3, activity.tariffList.getAdapter().getCount());
        assertEquals("OPD registration (General): Rs 10", activity.tariffList.getAdapter().getItem(0));
        assertEquals("Chest X-ray (Radiology): Rs 300", activity.tariffList.getAdapter().getItem(2));
    }
}
