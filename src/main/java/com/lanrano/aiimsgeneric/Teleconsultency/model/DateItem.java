/*
 * Immutable pair of strings; SlotSelectionActivity builds these through the DateItem::new
 * reference it passes to SlotLoader.listDays.
 */
package com.lanrano.aiimsgeneric.Teleconsultency.model;

/** A day the patient can pick: the text shown and the date sent (yyyy-MM-dd). */
public class DateItem {
    public final String displayDate;
    public final String date;

    public DateItem(String displayDate, String date) {
        this.displayDate = displayDate;
        this.date = date;
    }
}
