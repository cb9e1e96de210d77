/*
 * Shows one order. onCreate reads both ids from the intent and asks AuthManager.ensureToken for a
 * token; the reply later reaches showOrder or showError. Both of those hide the progress bar and
 * write into detailsText. showOrder accepts a reply only with status 1 and a data object, and
 * builds a five-line summary from it.
 */
package com.lanrano.aiimsgeneric.MyOrders;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aiims_rx_creation.util.AuthManager;
import com.google.mlkit.vision.common.internal.e;
import com.lanrano.aiimskalyani.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One order's details: userId and orderId come in the intent; e kind 14 (the token callback)
 * sends the request, OrderResponseListener shows the reply.
 */
public class OrderDetailsActivity extends AppCompatActivity {
    public String userId;
    public String orderId;
    public View progressBar;
    public TextView detailsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        progressBar = findViewById(R.id.progressBar);
        detailsText = findViewById(R.id.detailsText);
        // getStringExtra returns null when an extra is absent, so either id may be null when the
        // request is built.
        userId = getIntent().getStringExtra("userId");
        orderId = getIntent().getStringExtra("orderId");
        new AuthManager(this).ensureToken(new e(this, 14));
    }

    /** Shows the order of a reply ({"status":1,"data":{...}}), else the reply's message. */
    public void showOrder(String response) {
        try {
            JSONObject reply = new JSONObject(response);
            JSONObject order = reply.optJSONObject("data");
            // optInt gives 0 for a missing status, and optJSONObject gives null for a missing or
            // non-object data, so both go to the error branch. The server's message is shown, or
            // "Failed to get data!" when the reply has none.
            if (reply.optInt("status") != 1 || order == null) {
                showError(reply.optString("message", "Failed to get data!"));
                return;
            }
            progressBar.setVisibility(View.GONE);
            detailsText.setText("Order " + order.optString("orderId") + "\nDate: " + order.optString("orderDate")
                    + "\nItems: " + order.optString("items") + "\nAmount: Rs " + order.optString("amount")
                    + "\nStatus: " + order.optString("status"));
        } catch (JSONException e) {
            // A reply that is not a JSON object at all ends here with the same fallback text.
            showError("Failed to get data!");
        }
    }

    public void showError(String message) {
        progressBar.setVisibility(View.GONE);
        detailsText.setText(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
