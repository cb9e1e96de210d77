package com.payu.ui.view.fragments;

import com.payu.base.listeners.VerifyServiceListener;
import com.payu.base.models.ApiResponse;
import com.payu.ui.model.listeners.VerificationResultListener;
import com.payu.ui.model.models.VerificationResult;

/**
 * Adapts the verify-service callback to a VerificationResultListener. eligibilityDetails copies
 * the response's status, error message and success message into a VerificationResult and passes it
 * to the wrapped listener.
 */
public final class VerificationServiceListener implements VerifyServiceListener {
    public final VerificationResultListener listener;

    public VerificationServiceListener(VerificationResultListener listener) {
        this.listener = listener;
    }

    @Override // com.payu.base.listeners.VerifyServiceListener
    public final void eligibilityDetails(ApiResponse response) {
        VerificationResult result;
        Boolean status = response.getStatus();
        // A response with a null status produces no result, so the listener is not called at all
        // for it. For example, status TRUE with error null delivers VerificationResult(TRUE, null,
        // successMessage).
        if (status == null) {
            result = null;
        } else {
            result = new VerificationResult(status, response.getErrorMessage(), response.getSuccessMessage());
        }
        if (result != null) {
            this.listener.onResult(result);
        }
    }
}
