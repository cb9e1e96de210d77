/*
 * Robolectric test of the bag-code scan on the waste dashboard. The scan helper clicks the scan
 * button, checks that QRScannerActivity was started for a result, and feeds back a result code
 * with a scanResult extra. The test first makes one real round trip through the scanner screen. It
 * then shows that later results which are too long, cancelled or blank leave the accepted code in
 * place.
 */
package com.example.BioMedicalWaste;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.activity.QRScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BmwDashboardActivityTest {
    private BmwDashboardActivity activity;

    private void scan(int resultCode, String result) {
        activity.binding.scanButton.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QRScannerActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, resultCode, new Intent().putExtra("scanResult", result));
    }

    @Test
    public void aScanFillsTheBagCodeOnlyWhenItFits() {
        activity = Robolectric.buildActivity(BmwDashboardActivity.class).setup().get();
        EditText input = (EditText) activity.binding.scanInput;
        // The scanner's stand-in returns the typed code through the app's own result path.
        activity.binding.scanButton.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        QRScannerActivity scanner = Robolectric.buildActivity(QRScannerActivity.class, request).setup().get();
        ((EditText) scanner.findViewById(R.id.scanCode)).setText("  BAG-00001234 \n");
        scanner.findViewById(R.id.scanReturnButton).performClick();
        // This proves that the return button closes the scanner after setting its result.
        assertTrue(scanner.isFinishing());
        // The scanner's own result code and intent are forwarded, so the dashboard parses exactly
        // what the scanner produced.
        shadowOf(activity).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The surrounding spaces and the newline are trimmed, leaving the 12-character code.
        assertEquals("BAG-00001234", input.getText().toString());

        scan(Activity.RESULT_OK, "BAG-0000123456X"); // 15 characters
        // The field keeps the earlier code, so each rejected scan is checked against that
        // unchanged value.
        assertEquals("BAG-00001234", input.getText().toString());
        scan(Activity.RESULT_CANCELED, "BAG-2");
        assertEquals("BAG-00001234", input.getText().toString());
        scan(Activity.RESULT_OK, "   ");
        assertEquals("BAG-00001234", input.getText().toString());
    }
}
