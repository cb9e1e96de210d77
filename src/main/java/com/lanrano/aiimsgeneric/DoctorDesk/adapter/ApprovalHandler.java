/*
 * Click listener that ConsultationRequestAdapter.getView creates for each row. It keeps the
 * adapter, that row's request and the session, so the token callback built on each click can reach
 * them. Every click asks AuthManager for a token again, using the adapter's activity as the
 * context.
 */
package com.lanrano.aiimsgeneric.DoctorDesk.adapter;

import android.view.View;

import com.example.aiims_rx_creation.util.AuthManager;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.DoctorDesk.model.ConsultationRequest;
import com.lanrano.aiimsgeneric.util.SessionManager;

/**
 * A row's approve button: gets the API token with ContextDispatcher kind 14, which sends the
 * patient the approval notification through notificationSender.
 */
public class ApprovalHandler implements View.OnClickListener {
    public final ConsultationRequestAdapter notificationSender;
    public final ConsultationRequest request;
    public final SessionManager session;

    public ApprovalHandler(ConsultationRequestAdapter notificationSender, ConsultationRequest request, SessionManager session) {
        this.notificationSender = notificationSender;
        this.request = request;
        this.session = session;
    }

    @Override
    public void onClick(View v) {
        new AuthManager(notificationSender.activity).ensureToken(new ContextDispatcher(this, 14));
    }
}
