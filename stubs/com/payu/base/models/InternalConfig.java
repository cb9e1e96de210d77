// Stand-in for the PayU SDK's internal config object.
package com.payu.base.models;

public final class InternalConfig {
    public static final InternalConfig INSTANCE = new InternalConfig();

    public void setPaymentOptionSelected(boolean selected) {
    }
}
