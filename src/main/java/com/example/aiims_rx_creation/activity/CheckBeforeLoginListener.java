package com.example.aiims_rx_creation.activity;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.model.NamedValue;
import com.example.aiims_rx_creation.util.ErrorCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fills the department chooser with the user's departments ("name(code)") and keeps the
 * doctors; a picked department is stored. On either reply the loading ends.
 */
public final class CheckBeforeLoginListener implements Response.Listener<String>, Response.ErrorListener {
    public final ChooseDepartmentActivity activity;

    public CheckBeforeLoginListener(ChooseDepartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.setLoading(false);
        try {
            JSONObject reply = new JSONObject(response);
            fill(activity.departmentList, reply.getJSONArray("departments"), "deptName", "deptCode");
            fill(activity.doctorList, reply.getJSONArray("doctors"), "doctorName", "doctorId");
        } catch (JSONException e) {
            Toast.makeText(activity, "Could not read the departments", Toast.LENGTH_LONG).show();
            return;
        }
        AutoCompleteTextView spinner = activity.findViewById(R.id.departmentSpinner);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<NamedValue>(activity.departmentList)));
        spinner.setOnItemClickListener((parent, view, position, id) ->
                activity.prefsHelper.saveDepartment(((NamedValue) parent.getItemAtPosition(position)).value));
    }

    private static void fill(ArrayList list, JSONArray items, String labelKey, String valueKey) throws JSONException {
        list.clear();
        for (int i = 0; i < items.length(); i++) {
            list.add(new NamedValue(items.getJSONObject(i).getString(labelKey), items.getJSONObject(i).getString(valueKey)));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.setLoading(false);
        Toast.makeText(activity, "Could not load departments: " + ErrorCallback.messageOf(error), Toast.LENGTH_LONG).show();
    }
}
