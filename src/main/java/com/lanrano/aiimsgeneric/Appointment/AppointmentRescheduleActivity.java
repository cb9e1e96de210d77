/*
 * Reads the appointment from the intent, lists the next seven days in datesLayout, and waits for a
 * day to be picked. The day rows report their position to a ContextDispatcher of kind 13. Each
 * row's position matches its index in dateList because the list starts empty. loadSlots clears the
 * booked-date notice and has SlotLoader fill slotsLayout.
 */
package com.lanrano.aiimsgeneric.Appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.Appointment.model.AppointmentDetails;
import com.lanrano.aiimsgeneric.Appointment.model.DateItem;
import com.lanrano.aiimsgeneric.Teleconsultency.adapter.ItemClickListener;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimskalyani.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rescheduling an appointment (appointmentDate, bookedSlot, unitCode in the intent): the coming
 * days are listed, and a picked day goes to ContextDispatcher kind 13, which shows that the day is
 * already booked or loads the unit's free slots on it.
 */
public class AppointmentRescheduleActivity extends AppCompatActivity {
    /**
     * Filled by listDays in onCreate, so index i holds the day that is i days after today.
     */
    public final List<DateItem> dateList = new ArrayList<>();
    public AppointmentDetails appointment;
    public String unitCode;
    public TextView selectedDateText;
    public LinearLayout slotsLayout;
    public TextView slotText;
    public TextView messageText;
    public ImageView statusImage;
    public View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_reschedule);
        selectedDateText = findViewById(R.id.selectedDateText);
        slotsLayout = findViewById(R.id.slotsLayout);
        slotText = findViewById(R.id.slotText);
        messageText = findViewById(R.id.messageText);
        statusImage = findViewById(R.id.statusImage);
        progressBar = findViewById(R.id.progressBar);
        appointment = new AppointmentDetails(getIntent());
        unitCode = appointment.unitCode;
        // The cast to Object selects ContextDispatcher's Object-taking constructor.
        ItemClickListener listener = new ContextDispatcher((Object) this, 13);
        SlotLoader.listDays(this, findViewById(R.id.datesLayout), listener, DateItem::new, dateList);
    }

    /** Shows the unit's free slots on the date, in place of any booked-date notice. */
    public void loadSlots(String date, String unitCode) {
        // The slots area is shown and the notice texts are cleared, so a booked-day message from
        // an earlier pick does not stay on screen.
        slotsLayout.setVisibility(View.VISIBLE);
        slotText.setText("");
        messageText.setText("");
        // Resource 0 removes the status image's background.
        statusImage.setBackgroundResource(0);
        // Insertion order is kept, so the query reads unitCode and then date, e.g.
        // unitCode=U7&date=<day>.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("unitCode", unitCode);
        params.put("date", date);
        SlotLoader.load(this, ApiUrls.slotsUrl, params, slotsLayout, progressBar);
    }
}
