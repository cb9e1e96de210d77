/*
 * Shows the patient's orders as text rows in ordersLayout. onCreate wires the More button and
 * starts the first load, each through AuthManager with a token callback that holds this activity.
 * fillOrders parses a reply string into orderList, and showOrders rebuilds every row from it.
 * Tapping a row opens OrderDetailsActivity with the username from userPrefs and that order's id.
 */
package com.lanrano.aiimsgeneric.MyOrders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aiims_rx_creation.util.AuthManager;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.google.mlkit.common.model.d;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The patient's orders. On open the user's orders are loaded (ContextDispatcher kind 15 as the
 * token callback); "More" loads the next page of the patient's orders (d kind 17). Tapping an
 * order opens its details.
 */
public class MyOrdersActivity extends AppCompatActivity {
    /**
     * Replaced on each accepted reply rather than appended to, so the screen shows only the orders
     * of the latest reply.
     */
    public final List<JSONObject> orderList = new ArrayList<>();
    public ContextDispatcher userPrefs;
    public SessionManager patientDetails;
    public int pageNumber = 1;
    public int pageSize = 10;
    public View progress;
    public LinearLayout ordersLayout;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        progress = findViewById(R.id.progressBar);
        ordersLayout = findViewById(R.id.ordersLayout);
        emptyText = findViewById(R.id.emptyText);
        // The casts pick different ContextDispatcher constructors: the Context one here builds
        // userPrefs, and the Object one below builds the kind-15 token callback.
        userPrefs = new ContextDispatcher((Context) this);
        patientDetails = new SessionManager(this);
        // Each tap asks for a token again before loading.
        findViewById(R.id.moreButton).setOnClickListener(v -> new AuthManager(this).ensureToken(new d(this, 17)));
        // The first load starts as soon as the views and fields above are set.
        new AuthManager(this).ensureToken(new ContextDispatcher((Object) this, 15));
    }

    public void showProgress(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the orders of a reply ({"status":1,"data":[...]}) into orderList and shows them; any
     * other reply is shown as a message. Returns whether orders arrived.
     */
    public boolean fillOrders(String response) {
        // Hidden first, so the spinner stops on every outcome, including a reply that cannot be
        // parsed.
        showProgress(false);
        try {
            JSONObject reply = new JSONObject(response);
            JSONArray orders = reply.optJSONArray("data");
            // A rejected reply keeps the orders already shown and returns false.
            if (reply.optInt("status") != 1 || orders == null) {
                Toast.makeText(this, reply.optString("message", "Failed to get data!"), Toast.LENGTH_SHORT).show();
                return false;
            }
            orderList.clear();
            for (int i = 0; i < orders.length(); i++) {
                orderList.add(orders.getJSONObject(i));
            }
            showOrders();
            // Returns true only here, after orderList holds the new orders and the rows have been
            // rebuilt.
            return true;
        } catch (JSONException e) {
            Toast.makeText(this, "Failed to get data!", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /** Shows orderList, one row per order; a row opens the order's details. */
    public void showOrders() {
        // All rows are removed and rebuilt, so the layout matches orderList exactly.
        ordersLayout.removeAllViews();
        for (JSONObject order : orderList) {
            TextView row = new TextView(this);
            // setPadding takes pixels, so the spacing varies with screen density.
            row.setPadding(16, 16, 16, 16);
            // {orderId:"O1", orderDate:"D", items:"I", status:"S", amount:"50"} shows as "O1  D",
            // then "I", then "S  Rs 50" on three lines.
            row.setText(order.optString("orderId") + "  " + order.optString("orderDate") + "\n"
                    + order.optString("items") + "\n" + order.optString("status") + "  Rs " + order.optString("amount"));
            // Copied into a local so each row's click lambda keeps its own order id.
            String orderId = order.optString("orderId");
            // The username is read from userPrefs at tap time, not when the row is built.
            row.setOnClickListener(v -> startActivity(new Intent(this, OrderDetailsActivity.class)
                    .putExtra("userId", userPrefs.getUsername()).putExtra("orderId", orderId)));
            ordersLayout.addView(row);
        }
        // The empty message shows only when orderList has no orders.
        emptyText.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
