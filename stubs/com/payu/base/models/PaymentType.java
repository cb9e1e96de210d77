// Stand-in for the PayU SDK's payment type enum: only the constants this app uses.
package com.payu.base.models;

public enum PaymentType {
    CARD,
    UPI,
    UPI_INTENT,
    NB,
    WALLET,
    BNPL
}
