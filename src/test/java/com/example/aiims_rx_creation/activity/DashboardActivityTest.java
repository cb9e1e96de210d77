/*
 * Robolectric tests of the doctor dashboard's start-up work against the local test server. They
 * cover the chain that fills AppDataStore's department and test-code lists, the retry dialog when
 * it fails, and renewal of an expired API token. They also cover the redirect to login without a
 * display name, the bottom navigation, and the one-time upload of the messaging token. setUp
 * stores a logged-in doctor; tests needing a valid API token get one through fetchApiToken.
 */
package com.example.aiims_rx_creation.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;

import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.util.AppDataStore;
import com.example.aiims_rx_creation.util.AuthCallback;
import com.example.aiims_rx_creation.util.AuthManager;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.queuesys.ui.main.QueueActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    private final SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;

    @Before
    public void setUp() {
        Server.reset();
        prefs.edit().putString("userId", "101").putString("username", "drmehta").putString("userdisplayname", "Dr. A. Mehta").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private void fetchApiToken() {
        // A one-slot array lets the anonymous callback store the token, because it cannot assign a
        // local variable.
        String[] token = new String[1];
        new AuthManager(RuntimeEnvironment.getApplication()).ensureToken(new AuthCallback() {
            @Override
            public void onSuccess(String result) {
                token[0] = result;
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        });
        // This returns only once onSuccess has stored a token.
        Server.await(() -> token[0] != null);
    }

    private static boolean touchable(DashboardActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    private static void assertMergedLists() {
        // AppDataStore is one shared instance, so these checks read whatever the latest fetch left
        // there.
        assertEquals(2, AppDataStore.getInstance().departments.size());
        assertEquals("105", AppDataStore.getInstance().departments.get(1).id);
        // The second department's name joins the doctor's name and the department name with a
        // comma.
        assertEquals("Dr. S. Kapoor, Cardiology", AppDataStore.getInstance().departments.get(1).name);
        assertEquals(2, AppDataStore.getInstance().testCodes.size());
        assertEquals("T300", AppDataStore.getInstance().testCodes.get(1).testCode);
        assertEquals("Liver Function Test", AppDataStore.getInstance().testCodes.get(1).testName);
    }

    @Test
    public void theFetchChainEndsWithTheMergedListsAndInputUnblocked() {
        fetchApiToken();
        // The chain starts from the stored department, so the department must be set before the
        // activity is built.
        prefs.edit().putString("department", "101").commit();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Server.await(() -> touchable(activity));
        assertMergedLists();
    }

    @Test
    public void aFailedFetchOffersRetryWhichReachesTheServerAgain() {
        // A token the server never issued, with an expiry a minute ahead, is sent as it stands and
        // refused, which fails the fetch.
        prefs.edit().putString("department", "101").putString("auth_token", "forged").putLong("tokenExpiry", System.currentTimeMillis() + 60000).commit();
        // The list is cleared because AppDataStore may hold lists from earlier runs, so an empty
        // list afterwards shows this fetch stored nothing.
        AppDataStore.getInstance().testCodes.clear();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Server.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Failed to fetch data from investigation test list. Would you like to retry?", shadowOf(dialog).getMessage().toString());
        assertTrue(touchable(activity));
        assertTrue(AppDataStore.getInstance().testCodes.isEmpty());
        // The token has expired by then: Retry renews it before it sends.
        prefs.edit().putLong("tokenExpiry", 1).commit();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait covers both the refilled list and restored input, so assertMergedLists sees the
        // finished chain.
        Server.await(() -> !AppDataStore.getInstance().testCodes.isEmpty() && touchable(activity));
        assertMergedLists();
    }

    @Test
    public void anExpiredApiTokenIsRenewedBeforeTheChainSends() {
        // An hour has passed: the stored token has expired and the server no longer knows it.
        prefs.edit().putString("department", "101").putString("auth_token", "forged").putLong("tokenExpiry", 1).commit();
        // The list is emptied so that a non-empty list can only come from this run's fetch.
        AppDataStore.getInstance().testCodes.clear();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Server.await(() -> !AppDataStore.getInstance().testCodes.isEmpty() && touchable(activity));
        assertMergedLists();
        // No retry dialog appears, because the renewal came before the request and nothing failed.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutADisplayNameTheLoginOpensAndNoMessagingTokenIsSent() {
        prefs.edit().remove("userdisplayname").commit();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginDrDesk.class.getName(), login.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // userId reads empty, so the stored login was cleared on the way to login.
        assertEquals("", prefs.getString("userId", ""));
        // A fixed one-second wait gives any background work time to run before the absence checks.
        long settle = System.currentTimeMillis() + 1000;
        Server.await(() -> System.currentTimeMillis() > settle);
        assertFalse(prefs.contains("auth_token"));
        assertNull(prefs.getString("fcmTokenDoctor", null));
        // Server.table shows what the server recorded, and zero rows means no upload reached it.
        assertEquals(0, Server.table("doctorFcmTokens").length());
    }

    @Test
    public void theNavigationOpensQueueScannerAndSettingsAndHomeStaysSelected() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Class<?>[] targets = {QueueActivity.class, QRScannerActivity.class, HomeMenuAiims.class};
        for (int i = 0; i < targets.length; i++) {
            // Child 0 is skipped and children 1 to 3 map in order to the targets; for example, i=1
            // clicks child 2 and expects QRScannerActivity.
            activity.bottomNavigation.getChildAt(i + 1).performClick();
            assertEquals(targets[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(R.id.home, activity.bottomNavigation.getSelectedItemId());
        }
    }

    @Test
    public void theMessagingTokenIsUploadedOnceAndNotAgainWhenUnchanged() {
        fetchApiToken();
        Robolectric.buildActivity(DashboardActivity.class).setup();
        Server.await(() -> prefs.getString("fcmTokenDoctor", null) != null);
        assertEquals(1, Server.table("doctorFcmTokens").length());
        // The row pairs the userId stored in setUp with the same token the app saved locally.
        assertEquals("101", Server.table("doctorFcmTokens").optJSONObject(0).optString("userId"));
        assertEquals(prefs.getString("fcmTokenDoctor", null), Server.table("doctorFcmTokens").optJSONObject(0).optString("fcmToken"));
        // The server forgets the upload; opening the dashboard again with the same token sends nothing.
        Server.reset();
        // The token is removed so fetchApiToken gets one the reset server knows; otherwise an auth
        // failure could hide whether an upload was attempted.
        prefs.edit().remove("auth_token").commit();
        fetchApiToken();
        Robolectric.buildActivity(DashboardActivity.class).setup();
        long settle = System.currentTimeMillis() + 1000;
        Server.await(() -> System.currentTimeMillis() > settle);
        // fcmTokenDoctor still holds the same token, so the second start sends nothing.
        assertEquals(0, Server.table("doctorFcmTokens").length());
    }
}
