/*
 * Covers the doctor's consultation request list against the test server. setUp stores a userId and
 * display name, then waits for AuthManager to store auth_token. openList builds the screen and
 * waits for the doctor's two requests. The tests simulate pull-to-refresh with raw touch events
 * and force token failures by overwriting auth_token. They also check that approve and reject each
 * change one row and leave notification records, which record finds by field value.
 */
package com.lanrano.aiimsgeneric.DoctorDesk;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.example.aiims_rx_creation.util.AuthCallback;
import com.example.aiims_rx_creation.util.AuthManager;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimskalyani.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DoctorRequestListActivityTest {
    private final SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;

    @Before
    public void setUp() {
        Server.reset();
        // The display name stored here is the one the notification bodies asserted below must
        // contain.
        prefs.edit().putString("userId", "101").putString("userdisplayname", "Dr. A. Mehta").commit();
        new AuthManager(RuntimeEnvironment.getApplication()).ensureToken(new AuthCallback() {
            @Override
            public void onSuccess(String token) {
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        });
        // Waits on the key AuthManager stores, so every test starts with a token the server
        // issued.
        Server.await(() -> prefs.contains("auth_token"));
    }

    private static DoctorRequestListActivity openList() {
        DoctorRequestListActivity list = Robolectric.buildActivity(DoctorRequestListActivity.class).setup().get();
        // The wait ends only once both of this doctor's requests are in the list.
        Server.await(() -> list.requests.size() == 2);
        return list;
    }

    /**
     * A down at y 10, a move to y 400 and an up make a downward drag of 390 px, spread over 100 ms
     * by the event times.
     */
    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /**
     * A linear scan for the first record whose field equals value; with no match, getJSONObject
     * throws once i passes the end.
     */
    private static JSONObject record(String table, String field, String value) throws Exception {
        JSONArray records = Server.table(table);
        int i = 0;
        while (!value.equals(records.getJSONObject(i).optString(field))) {
            i++;
        }
        return records.getJSONObject(i);
    }

    @Test
    public void theDoctorsRequestsLoadAndAPullReloadsThem() {
        DoctorRequestListActivity list = openList();
        // Clearing the list first shows that the reload refills it, rather than the old rows
        // simply staying.
        list.requests.clear();
        pull(list.swipeRefreshLayout);
        // Refreshing must already be true right after the gesture, before the reply arrives.
        assertTrue(list.swipeRefreshLayout.isRefreshing());
        Server.await(() -> !list.swipeRefreshLayout.isRefreshing());
        assertEquals(2, list.requests.size());
        // A reload must leave the first tab selected.
        assertEquals(0, list.tabLayout.getSelectedTabPosition());

        // The server rejects an unknown token; refreshing must still stop, and the server's
        // message must be shown.
        prefs.edit().putString("auth_token", "forged").commit();
        pull(list.swipeRefreshLayout);
        Server.await(() -> !list.swipeRefreshLayout.isRefreshing());
        assertEquals("Invalid or missing token", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredApiTokenIsRenewedBeforeTheRequestsLoad() {
        // An hour has passed: the stored token has expired and the server no longer knows it.
        prefs.edit().putString("auth_token", "forged").putLong("tokenExpiry", 1).commit();
        // openList's own wait serves as the assertion: it passes only if the renewed token brought
        // back both requests.
        openList();
    }

    @Test
    public void approveAndRejectNotifyThePatientAndChangeOnlyThatRequest() throws Exception {
        DoctorRequestListActivity list = openList();
        ListView rows = list.findViewById(R.id.requestList);
        // The row is inflated through the adapter rather than found on screen, so the click
        // reaches the button for exactly position 0.
        list.adapter.getView(0, null, rows).findViewById(R.id.approveButton).performClick();
        Server.await(() -> "approved".equals(list.requests.get(0).getStatus()));
        list.adapter.getView(1, null, rows).findViewById(R.id.rejectButton).performClick();
        Server.await(() -> "rejected".equals(list.requests.get(1).getStatus()));

        JSONObject approval = record("notifications", "title", "eConsultation Request Approved");
        // The approval must be addressed to the patient's stored messaging token.
        assertEquals("fcm-patient-asha", approval.getString("fcmToken"));
        assertTrue(approval.getString("body").startsWith("Your eConsultation request for Asha Verma has been approved by Dr. A. Mehta."));
        JSONObject rejection = record("notifications", "title", "eConsultation Request Rejected");
        // The rejection carries the patient id, and its body names the request's date and time.
        assertEquals("CR1002", rejection.getString("patientId"));
        assertTrue(rejection.getString("body").startsWith("Your eConsultation request for 2026-08-10 at 11:00 has been rejected by Dr. A. Mehta."));
        // The same patient's request to another doctor stays pending.
        assertEquals("pending", record("consultationRequests", "id", "3").getString("status"));
    }
}
