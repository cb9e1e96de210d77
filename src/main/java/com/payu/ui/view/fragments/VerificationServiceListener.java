package com.payu.ui.view.fragments;

import com.payu.base.listeners.VerifyServiceListener;
import com.payu.base.models.ApiResponse;
import com.payu.ui.model.listeners.VerificationResultListener;
import com.payu.ui.model.models.VerificationResult;

public final class VerificationServiceListener implements VerifyServiceListener {
    public final VerificationResultListener listener;

    public VerificationServiceListener(VerificationResultListener listener) {
        this.listener = listener;
    }

    @Override // com.payu.base.listeners.VerifyServiceListener
    public final void eligibilityDetails(ApiResponse raw) {
        VerificationResult result;
        boolean booleanValue;
        Boolean status = raw.getStatus();
        if (status == null) {
            result = null;
        } else {
            booleanValue = status.booleanValue();
            // The result keeps the status together with both messages, whichever one the response
            // fills.
            result = new VerificationResult(booleanValue, raw.getErrorMessage(), raw.getSuccessMessage());
        }
        if (result != null) {
            this.listener.onResult(result);
        }
    }
}
