// Stand-in for the PayU SDK's verify-service listener.
package com.payu.base.listeners;

import com.payu.base.models.ApiResponse;

public interface VerifyServiceListener {
    void eligibilityDetails(ApiResponse response);
}
