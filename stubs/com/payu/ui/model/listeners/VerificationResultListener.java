// Stand-in for the PayU UI SDK's verification result listener.
package com.payu.ui.model.listeners;

import com.payu.ui.model.models.VerificationResult;

public interface VerificationResultListener {
    void onResult(VerificationResult result);
}
