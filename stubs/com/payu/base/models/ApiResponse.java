// Stand-in for the PayU SDK's API response model.
package com.payu.base.models;

public class ApiResponse {
    public String getErrorMessage() {
        return null;
    }

    public Boolean getStatus() {
        return null;
    }

    public String getSuccessMessage() {
        return null;
    }
}
