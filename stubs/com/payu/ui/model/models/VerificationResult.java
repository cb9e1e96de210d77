// Stand-in for the PayU UI SDK's verification result model.
package com.payu.ui.model.models;

public class VerificationResult {
    public VerificationResult(boolean status, String errorMessage, String successMessage) {
    }
}
