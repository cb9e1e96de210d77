/*
 * Hands a page reply to MyOrdersActivity.fillOrders and advances the activity's pageNumber only
 * when fillOrders reports success.
 */
package com.lanrano.aiimsgeneric.MyOrders;

import com.android.volley.Response;

/** Kind 0: a page of the patient's orders arrived; it becomes the shown, current page. */
public class MyOrdersResponseListener implements Response.Listener<String> {
    public final MyOrdersActivity activity;
    public final int kind;

    /** hospitalCode and patientId are those the page was asked for. */
    public MyOrdersResponseListener(MyOrdersActivity activity, String hospitalCode, String patientId, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        // On a false result pageNumber stays unchanged, so the counter does not move past a reply
        // that was not taken in.
        if (activity.fillOrders(response)) {
            activity.pageNumber++;
        }
    }
}
