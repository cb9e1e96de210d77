/*
 * Robolectric tests of the department picker against the local test server. Each test resets the
 * server and stores a logged-in user in the preferences store the app reads through
 * ContextDispatcher. It then builds the activity and waits until the window is touchable again,
 * which marks the end of loading whether it succeeded or failed. The cases are a load and pick,
 * two refused requests, and the three navigation buttons.
 */
package com.example.aiims_rx_creation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.example.aiims_rx_creation.R;
import com.google.firebase.platforminfo.ContextDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseDepartmentActivityTest {
    /**
     * The cast relies on ContextDispatcher's target being the same preferences store the activity
     * reads.
     */
    private final SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;

    @Before
    public void setUp() {
        Server.reset();
        // commit writes synchronously, so the values exist before the activity is built.
        prefs.edit().putString("userId", "101").putString("username", "drmehta").commit();
    }

    private static boolean touchable(ChooseDepartmentActivity activity) {
        // A cleared FLAG_NOT_TOUCHABLE marks that loading has ended, after success or failure
        // alike.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    @Test
    public void theUsersDepartmentsArriveAPickIsStoredAndInputIsUnblocked() {
        ChooseDepartmentActivity activity = Robolectric.buildActivity(ChooseDepartmentActivity.class).setup().get();
        Server.await(() -> touchable(activity));
        assertEquals(View.GONE, activity.progressCard.getVisibility());
        // Items print as name(id), which pins the names, the ids and their order.
        assertEquals("[General Medicine(101), Cardiology(105)]", activity.departmentList.toString());
        assertEquals("[Dr. A. Mehta(101)]", activity.doctorList.toString());
        AutoCompleteTextView spinner = activity.findViewById(R.id.departmentSpinner);
        ListView list = new ListView(activity);
        // onItemClick needs an AdapterView parent, so a ListView is built around the spinner's own
        // adapter and passed in.
        list.setAdapter(spinner.getAdapter());
        spinner.getOnItemClickListener().onItemClick(list, null, 1, 1);
        // Picking position 1 stores that department's id, not its name.
        assertEquals("105", prefs.getString("department", ""));
    }

    @Test
    public void whenTheServerRefusesLoadingIsClearedAndTheScreenStaysUsable() {
        // The API login is refused: e kind 16's onError clears the loading.
        String password = System.getProperty("secret.password");
        // The property is restored in finally, so later tests log in normally even when an
        // assertion here fails.
        System.setProperty("secret.password", "not-the-password");
        try {
            ChooseDepartmentActivity activity = Robolectric.buildActivity(ChooseDepartmentActivity.class).setup().get();
            Server.await(() -> touchable(activity));
            assertEquals(View.GONE, activity.progressCard.getVisibility());
        } finally {
            System.setProperty("secret.password", password);
        }
        // A token the server never issued: the department request is refused.
        prefs.edit().putString("auth_token", "forged").putLong("tokenExpiry", System.currentTimeMillis() + 60000).commit();
        ChooseDepartmentActivity activity = Robolectric.buildActivity(ChooseDepartmentActivity.class).setup().get();
        Server.await(() -> touchable(activity));
        // The toast puts the screen's own prefix before the server's refusal text.
        assertEquals("Could not load departments: Invalid or missing token", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.departmentList.isEmpty());
        activity.findViewById(R.id.continue_button).performClick();
        // Continue still works with no departments loaded.
        assertEquals(ChooseInvestigationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theThreeButtonsOpenTheirScreens() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChooseDepartmentActivity.class).putExtra("fetchAllData", false);
        ChooseDepartmentActivity activity = Robolectric.buildActivity(ChooseDepartmentActivity.class, start).setup().get();
        Server.await(() -> touchable(activity));
        activity.findViewById(R.id.continue_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseInvestigationActivity.class.getName(), next.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so assertFalse proves the extra was set to false
        // and not merely absent.
        assertFalse(next.getBooleanExtra("isTest", true));
        activity.findViewById(R.id.skipButton).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The fetchAllData=false of the starting intent is passed on to the dashboard.
        assertFalse(next.getBooleanExtra("fetchAllData", true));
        activity.findViewById(R.id.oldDrDeskButton).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginMainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("fetchAllData", true));
        // This is checked only after all three clicks, so it does not show which button finished
        // the screen.
        assertTrue(activity.isFinishing());
    }
}
