/*
 * Checks the patient home's bottom navigation, its service buttons and the app's launcher entries.
 * openHome stores a crno and token so the home opens as logged in. select picks a navigation item
 * and returns the activity intent that selection started, or null. The hospital item is tried
 * three times as the package manager gains first a browser and then a maps app. This shows the
 * fallback order: no handler gives a toast, a browser gets a web map search, and the maps app gets
 * a navigation intent. The other-patient and logout items clear the stored crno and finish the
 * home.
 */
package com.lanrano.aiimsgeneric.PatientLogin;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.example.aiims_rx_creation.activity.LoginDrDesk;
import com.example.imeddeskchatbot.iMedDeskMainActivity;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.Feedback.FeedbackActivity;
import com.lanrano.aiimsgeneric.Feedback.ViewFeedback;
import com.lanrano.aiimsgeneric.LabReports.Patient.LabReportScreen;
import com.lanrano.aiimsgeneric.MyOrders.MyOrdersActivity;
import com.lanrano.aiimsgeneric.Registration.RegistrationActivity;
import com.lanrano.aiimsgeneric.TariffEnquiry.TariffActivity;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimskalyani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatientHomeFragmentTest {
    /**
     * Shared preferences reached through ContextDispatcher's target field, created once for each
     * test instance.
     */
    private final SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;

    private PatientDrawerHomeActivity openHome() {
        // The token only has to be non-empty. This class never calls Server.reset.
        prefs.edit().putString("crno", "961012500000101").putString("token", "t").commit();
        return Robolectric.buildActivity(PatientDrawerHomeActivity.class).setup().get();
    }

    private static Intent select(PatientDrawerHomeActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.patientBottomNavigation)).setSelectedItemId(item);
        // getNextStartedActivity consumes the recorded intent. Each select therefore sees only
        // what its own selection started, and null when nothing started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void theNavigationItemsOpenTheHospitalRouteOrEndTheSession() {
        PatientDrawerHomeActivity home = openHome();
        // With no app able to handle a view intent, the hospital item starts nothing and shows a
        // toast instead.
        assertNull(select(home, R.id.navigation_hosp));
        assertEquals("No web browser available.", ShadowToast.getTextOfLatestToast());
        // With a browser installed, the fallback opens a map search for the hospital's address.
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        // The browser activity is registered with an https view filter, so only web links resolve
        // to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        assertEquals("https://www.google.com/maps/search/?api=1&query=Hospital%20Main%20Gate%2C%20Kalyani",
                select(home, R.id.navigation_hosp).getDataString());
        // Once an activity in the maps package resolves the navigation intent for the hospital
        // address, that intent is chosen over the browser. filterEquals compares action, data,
        // package, component and categories, but not extras or flags.
        Intent maps = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + ApiUrls.hospitalAddress))
                .setPackage("com.google.android.apps.maps");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.google.android.apps.maps";
        info.activityInfo.name = "Maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(maps, info);
        assertTrue(maps.filterEquals(select(home, R.id.navigation_hosp)));

        Intent other = select(home, R.id.navigation_other_patient);
        assertEquals(LoginMainScreenActivity.class.getName(), other.getComponent().getClassName());
        // Switching patient clears the stored crno, returns to login and finishes the home.
        assertEquals("", prefs.getString("crno", ""));
        assertTrue(home.isFinishing());

        // A new home is built because the previous one has finished.
        home = openHome();
        Intent login = select(home, R.id.navigation_logout);
        assertEquals("User logged out successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginMainScreenActivity.class.getName(), login.getComponent().getClassName());
        // Logout starts login with NEW_TASK plus CLEAR_TASK, which removes the old task, so Back
        // cannot return to the home.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", prefs.getString("crno", ""));
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachServiceButtonOpensItsScreen() {
        PatientDrawerHomeActivity home = openHome();
        // buttons and screens are parallel arrays. The button at index i must open the screen at
        // the same index, so both arrays change together.
        int[] buttons = {R.id.openMyOrders, R.id.openRegistration, R.id.openFeedback, R.id.openViewFeedback,
                R.id.openTariff, R.id.openLabReports, R.id.openChat};
        Class<?>[] screens = {MyOrdersActivity.class, RegistrationActivity.class, FeedbackActivity.class,
                ViewFeedback.class, TariffActivity.class, LabReportScreen.class, iMedDeskMainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void thePatientLoginHasItsOwnLauncherEntryBesideTheDoctorDesk() {
        List<String> launchers = new ArrayList<>();
        // Collects every activity that declares MAIN with LAUNCHER. Sorting by natural order makes
        // the comparison independent of query order, and the list must hold exactly these two
        // entries.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            launchers.add(info.activityInfo.name);
        }
        launchers.sort(null);
        assertEquals(Arrays.asList(LoginDrDesk.class.getName(), LoginMainScreenActivity.class.getName()), launchers);
    }
}
