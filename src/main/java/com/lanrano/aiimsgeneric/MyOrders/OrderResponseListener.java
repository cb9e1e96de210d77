/*
 * Routes order replies to whichever screen the listener was built for. Each constructor sets
 * exactly one activity field, and onResponse checks which one is set. onErrorResponse always
 * reports to the details screen.
 */
package com.lanrano.aiimsgeneric.MyOrders;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.aiims_rx_creation.util.ErrorCallback;

/**
 * Replies about orders. Made for MyOrdersActivity (kind 1): the user's order list. Made for
 * OrderDetailsActivity: kind 1 as the listener shows the order, kind 2 as the error listener shows
 * the error. The target type, not the kind, says which screen it serves.
 */
public class OrderResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final MyOrdersActivity ordersActivity;
    public final OrderDetailsActivity detailsActivity;
    public final int kind;

    /** hospitalCode and username are those the list was asked for. */
    public OrderResponseListener(MyOrdersActivity activity, String hospitalCode, String username, int kind) {
        this.ordersActivity = activity;
        this.detailsActivity = null;
        this.kind = kind;
    }

    public OrderResponseListener(OrderDetailsActivity activity, int kind) {
        this.ordersActivity = null;
        this.detailsActivity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        if (ordersActivity != null) {
            // The boolean from fillOrders is not read here, so, unlike MyOrdersResponseListener,
            // no page counter advances.
            ordersActivity.fillOrders(response);
        } else {
            detailsActivity.showOrder(response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // ErrorCallback.messageOf turns the Volley error into the text that showError puts in
        // detailsText and the toast.
        detailsActivity.showError(ErrorCallback.messageOf(error));
    }
}
