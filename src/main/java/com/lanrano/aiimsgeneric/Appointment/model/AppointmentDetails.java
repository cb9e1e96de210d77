/*
 * Copies an appointment's date, slot, unit code and amount out of an Intent's string extras once,
 * at construction, into final fields that screens read directly.
 */
package com.lanrano.aiimsgeneric.Appointment.model;

import android.content.Intent;

/**
 * An appointment as the appointment screens receive it in their intent: the booked date and slot,
 * the unit, and the amount to pay.
 */
public class AppointmentDetails {
    public final String appointmentDate;
    public final String bookedSlot;
    public final String unitCode;
    public final String amount;

    /**
     * A field is null when its extra is absent, because getStringExtra returns null for a missing
     * key.
     */
    public AppointmentDetails(Intent intent) {
        appointmentDate = intent.getStringExtra("appointmentDate");
        bookedSlot = intent.getStringExtra("bookedSlot");
        unitCode = intent.getStringExtra("unitCode");
        amount = intent.getStringExtra("amount");
    }
}
