/*
 * Behaves exactly as MyOrdersErrorListener; it only passes the activity and kind up.
 */
package com.lanrano.aiimsgeneric.MyOrders;

/** Kind 1: the order list request failed; hides progress and shows why, as MyOrdersErrorListener does. */
public class OrderErrorListener extends MyOrdersErrorListener {
    public OrderErrorListener(MyOrdersActivity activity, int kind) {
        super(activity, kind);
    }
}
