/*
 * Wraps one JSON record from the server and reads each field on demand, so later changes to that
 * JSONObject show through the getters. Every getter uses optString, which gives an empty string
 * for a missing key instead of throwing.
 */
package com.lanrano.aiimsgeneric.DoctorDesk.model;

import org.json.JSONObject;

/** One consultation request a patient made to the doctor, as the server lists it. */
public class ConsultationRequest {
    private final JSONObject record;

    public ConsultationRequest(JSONObject record) {
        this.record = record;
    }

    public String getPatientId() {
        return record.optString("patientId");
    }

    public String getPatientName() {
        return record.optString("patientName");
    }

    public String getFcmToken() {
        return record.optString("fcmToken");
    }

    public String getConsultationDate() {
        return record.optString("consultationDate");
    }

    public String getConsultationTime() {
        return record.optString("consultationTime");
    }

    public String getStatus() {
        return record.optString("status");
    }
}
