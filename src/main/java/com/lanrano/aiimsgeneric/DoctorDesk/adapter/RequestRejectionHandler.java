/*
 * Click listener that ConsultationRequestAdapter.getView creates for each row. It holds the
 * adapter, that row's request and the session, named doctor here, for the token callback built on
 * each click. The AuthManager it creates uses the adapter's activity as its context.
 */
package com.lanrano.aiimsgeneric.DoctorDesk.adapter;

import android.view.View;

import com.example.aiims_rx_creation.util.AuthManager;
import com.google.mlkit.common.model.d;
import com.lanrano.aiimsgeneric.DoctorDesk.model.ConsultationRequest;
import com.lanrano.aiimsgeneric.util.SessionManager;

/**
 * A row's reject button: gets the API token with d kind 14, which sends the patient the
 * rejection notification through adapter.
 */
public class RequestRejectionHandler implements View.OnClickListener {
    public final ConsultationRequestAdapter adapter;
    public final ConsultationRequest request;
    public final SessionManager doctor;

    public RequestRejectionHandler(ConsultationRequestAdapter adapter, ConsultationRequest request, SessionManager doctor) {
        this.adapter = adapter;
        this.request = request;
        this.doctor = doctor;
    }

    @Override
    public void onClick(View v) {
        new AuthManager(adapter.activity).ensureToken(new d(this, 14));
    }
}
