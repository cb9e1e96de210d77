// Stand-in for the SabPaisa SDK's checkout activity.
package com.sabpaisa.gateway.android.sdk.activity;

public class CheckoutPaymentInformationActivity extends s {
}
