/*
 * Checks the orders list and the order details screens against the local server. setUp resets the
 * server data and stores the patient's username and crno in shared preferences before any screen
 * opens. Each test builds an activity, waits with Server.await until the reply has reached the
 * main looper, and then checks views and fields. The preferences persist across every activity a
 * test builds, so values written in one step are seen by the screens opened after it.
 */
package com.lanrano.aiimsgeneric.MyOrders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimskalyani.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Server;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersActivityTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Server.reset();
        // The preferences are the object held in ContextDispatcher's target field. commit stores
        // the values synchronously, before any activity is built.
        prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;
        prefs.edit().putString("username", "9876543210").putString("crno", "961012500000101").commit();
    }

    @Test
    public void listLoadsForTheUserNextPageReplacesItAndAnOrderShowsItsDetails() {
        MyOrdersActivity activity = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        // The first page holds pageSize of the patient's 12 orders; More shows the other two.
        Server.await(() -> !activity.orderList.isEmpty() && activity.progress.getVisibility() == View.GONE);
        assertEquals(10, activity.orderList.size());
        assertEquals("ORD-24001", activity.orderList.get(0).optString("orderId"));

        activity.findViewById(R.id.moreButton).performClick();
        // pageNumber reaching 2 shows that the reply to the More click has arrived. The list is
        // replaced rather than appended, which is why its size drops from 10 to 2.
        Server.await(() -> activity.pageNumber == 2);
        assertEquals(2, activity.orderList.size());
        assertEquals("ORD-24012", activity.orderList.get(0).optString("orderId"));

        // Clicking the first row of page two must start details with the stored username passed as
        // userId.
        activity.ordersLayout.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("9876543210", opened.getStringExtra("userId"));
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, opened).setup().get();
        // The details screen makes its own request. Finding an item name in its text shows that
        // the reply was rendered.
        Server.await(() -> details.detailsText.getText().toString().contains("Urine routine"));
        assertEquals(View.GONE, details.progressBar.getVisibility());
    }

    @Test
    public void refusedTokenHidesProgressAndShowsTheServerMessage() {
        // The server never issued this token. Its expiry is set 600000 ms, ten minutes, after now,
        // so the stored value is still current when the screen opens.
        prefs.edit().putString("auth_token", "forged").putLong("tokenExpiry", System.currentTimeMillis() + 600000).commit();
        MyOrdersActivity activity = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        Server.await(() -> "Invalid or missing token".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.progress.getVisibility());

        // Opening details directly with extras, skipping the list, checks the refusal path on that
        // screen as well.
        Intent intent = new Intent().putExtra("userId", "9876543210").putExtra("orderId", "ORD-24001");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TextView text = details.detailsText;
        Server.await(() -> text.getText().toString().equals("Invalid or missing token"));
        assertEquals(View.GONE, details.progressBar.getVisibility());
    }

    @Test
    public void anotherUsersOrderIsNotShown() {
        // The requested order is not one of this user's orders, so the screen must show the
        // server's no-record text rather than any order data.
        Intent intent = new Intent().putExtra("userId", "9876543210").putExtra("orderId", "ORD-24004");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Server.await(() -> details.detailsText.length() > 0);
        assertEquals("No record found", details.detailsText.getText().toString());
        assertEquals(View.GONE, details.progressBar.getVisibility());
    }
}
