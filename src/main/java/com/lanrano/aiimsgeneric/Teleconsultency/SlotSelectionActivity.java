/*
 * Lists the coming days for a teleconsultation unit and loads the slots of the picked day.
 * onCreate binds the views and reads unitCode. It then hands the dates container, a
 * ContextDispatcher click listener, the DateItem constructor and dateList to SlotLoader.listDays.
 * loadSlots sends the unit and date to the teleconsultation slots endpoint and lets
 * SlotLoader.load fill slotsLayout while progressBar is shown.
 */
package com.lanrano.aiimsgeneric.Teleconsultency;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.Appointment.SlotLoader;
import com.lanrano.aiimsgeneric.Teleconsultency.adapter.ItemClickListener;
import com.lanrano.aiimsgeneric.Teleconsultency.model.DateItem;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimskalyani.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Teleconsultation slots of a unit (unitCode in the intent): the coming days are listed, and a
 * picked day goes to ContextDispatcher kind 0 (its slot-selection branch), which shows the day and
 * loads its slots.
 */
public class SlotSelectionActivity extends AppCompatActivity {
    public final List<DateItem> dateList = new ArrayList<>();
    public String unitCode;
    public TextView selectedDateText;
    public LinearLayout slotsLayout;
    public View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_selection);
        selectedDateText = findViewById(R.id.selectedDateText);
        slotsLayout = findViewById(R.id.slotsLayout);
        progressBar = findViewById(R.id.progressBar);
        // This is null when the intent lacks the extra, and it is stored without a check.
        unitCode = getIntent().getStringExtra("unitCode");
        ItemClickListener listener = new ContextDispatcher((Object) this, 0);
        SlotLoader.listDays(this, findViewById(R.id.datesLayout), listener, DateItem::new, dateList);
    }

    public void loadSlots(String date, String unitCode) {
        // LinkedHashMap keeps the parameters in the order added: unitCode first, then date.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("unitCode", unitCode);
        params.put("date", date);
        SlotLoader.load(this, ApiUrls.teleSlotsUrl, params, slotsLayout, progressBar);
    }
}
