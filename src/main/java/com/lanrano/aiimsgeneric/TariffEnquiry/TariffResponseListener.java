/*
 * Turns a tariff reply into on-screen rows. It hides TariffActivity's progressBar, parses the
 * JSON, and then either toasts a failure or fills tariffList with one text row per tariff. It
 * writes straight into those two views, so it must only receive replies after TariffActivity has
 * bound them.
 */
package com.lanrano.aiimsgeneric.TariffEnquiry;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Shows the tariffs of a reply ({"status":1,"data":[...]}) as "service (department): Rs charge". */
public class TariffResponseListener implements Response.Listener<String> {
    private final TariffActivity activity;

    public TariffResponseListener(TariffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The bar is hidden before parsing, so every exit, including both failure toasts, leaves
        // it gone.
        activity.progressBar.setVisibility(View.GONE);
        List<String> rows = new ArrayList<>();
        try {
            JSONObject reply = new JSONObject(response);
            JSONArray tariffs = reply.optJSONArray("data");
            if (reply.optInt("status") != 1 || tariffs == null) {
                Toast.makeText(activity, reply.optString("message", "Failed to get data!"), Toast.LENGTH_SHORT).show();
                return;
            }
            for (int i = 0; i < tariffs.length(); i++) {
                JSONObject tariff = tariffs.getJSONObject(i);
                // Missing keys read as empty text, so {"serviceName":"X-ray","charge":"250"} gives
                // "X-ray (): Rs 250".
                rows.add(tariff.optString("serviceName") + " (" + tariff.optString("deptName") + "): Rs " + tariff.optString("charge"));
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "Failed to get data!", Toast.LENGTH_SHORT).show();
            return;
        }
        // This is reached only on success. An empty data array still replaces any earlier list
        // with an empty one.
        activity.tariffList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
    }
}
