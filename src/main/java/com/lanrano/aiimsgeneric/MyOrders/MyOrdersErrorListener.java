/*
 * Turns a failed order request into feedback on MyOrdersActivity. The progress indicator is
 * hidden, and a short toast shows the text that ErrorCallback.messageOf derives from the Volley
 * error.
 */
package com.lanrano.aiimsgeneric.MyOrders;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.aiims_rx_creation.util.ErrorCallback;

/** Kind 0: the page request failed (kind 1, OrderErrorListener: the order list); hides progress and shows why. */
public class MyOrdersErrorListener implements Response.ErrorListener {
    public final MyOrdersActivity activity;
    public final int kind;

    public MyOrdersErrorListener(MyOrdersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Progress is hidden first, so the screen stops looking busy even though no page arrived.
        activity.showProgress(false);
        Toast.makeText(activity, ErrorCallback.messageOf(error), Toast.LENGTH_SHORT).show();
    }
}
