/*
 * Slot and day-list helpers shared by the booking screens. load builds a GET query from the
 * parameters, clears slotsLayout and shows the spinner, then turns the reply into one text row per
 * slot or a single message row. listDays builds the seven day rows and the matching items.
 */
package com.lanrano.aiimsgeneric.Appointment;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.lanrano.aiimsgeneric.Teleconsultency.adapter.ItemClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Asks a slots URL for free slots (GET with the given non-null parameters; reply {"status":1,"slots":[...]})
 * and shows one row per slot in slotsLayout. The appointment and teleconsultation screens use it.
 */
public final class SlotLoader {
    private SlotLoader() {
    }

    public static void load(Activity activity, String url, Map<String, String> params, LinearLayout slotsLayout, View progressBar) {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Null values are skipped, but empty strings are still appended; appendQueryParameter
            // encodes each value.
            if (param.getValue() != null) {
                uri.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        progressBar.setVisibility(View.VISIBLE);
        // Old rows are removed before the request, so a failed request leaves the area empty
        // instead of showing the previous slots.
        slotsLayout.removeAllViews();
        VolleySingleton.getInstance(activity).addToRequestQueue(new StringRequest(Request.Method.GET, uri.toString(), response -> {
            progressBar.setVisibility(View.GONE);
            try {
                JSONObject reply = new JSONObject(response);
                JSONArray slots = reply.optJSONArray("slots");
                // A status other than 1, or a missing slots array, shows the server's message,
                // defaulting to "Failed to get slots".
                if (reply.optInt("status") != 1 || slots == null) {
                    addRow(slotsLayout, reply.optString("message", "Failed to get slots"));
                    return;
                }
                for (int i = 0; i < slots.length(); i++) {
                    JSONObject slot = slots.getJSONObject(i);
                    // A slot that has a date gets it and two spaces in front; e.g.
                    // {"date":"Mon","slotTime":"10:30"} shows "Mon  10:30", and a slot without a
                    // date shows only the time.
                    addRow(slotsLayout, (slot.has("date") ? slot.optString("date") + "  " : "") + slot.optString("slotTime"));
                }
                if (slots.length() == 0) {
                    addRow(slotsLayout, "No slots available");
                }
            } catch (JSONException e) {
                // A malformed entry partway through keeps the rows already added and appends the
                // failure row after them.
                addRow(slotsLayout, "Failed to get slots");
            }
        }, error -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, ErrorCallback.messageOf(error), Toast.LENGTH_SHORT).show();
        }));
    }

    /**
     * Lists today and the six days after it in datesLayout, one row each ("EEE, dd MMM"), adding
     * item(shown, sent yyyy-MM-dd) to dates; a tapped row goes to listener with its position. The
     * appointment and teleconsultation screens use it.
     */
    public static <T> void listDays(Activity activity, LinearLayout datesLayout, ItemClickListener listener,
                                    BiFunction<String, String, T> item, List<T> dates) {
        Calendar day = Calendar.getInstance();
        // Locale.ENGLISH keeps day names, month names and digits the same whatever the device
        // language.
        SimpleDateFormat shown = new SimpleDateFormat("EEE, dd MMM", Locale.ENGLISH);
        SimpleDateFormat sent = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        for (int i = 0; i < 7; i++) {
            String shownDate = shown.format(day.getTime());
            dates.add(item.apply(shownDate, sent.format(day.getTime())));
            TextView row = new TextView(activity);
            // setPadding takes pixels, not dp.
            row.setPadding(16, 12, 16, 12);
            row.setText(shownDate);
            // Copied on each pass so each row's listener reports its own index, 0 to 6. These
            // indices match positions in dates only if the list was empty before the call.
            int position = i;
            row.setOnClickListener(v -> listener.onItemClick(position));
            datesLayout.addView(row);
            // Calendar carries the month and year over, so the seven days run correctly across a
            // month end.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private static void addRow(LinearLayout layout, String text) {
        TextView row = new TextView(layout.getContext());
        row.setPadding(16, 12, 16, 12);
        row.setText(text);
        layout.addView(row);
    }
}
