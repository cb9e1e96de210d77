// Stand-in for the SabPaisa SDK's UPI response model: only the type this app names.
package com.sabpaisa.gateway.android.sdk.models;

public class IntentUPIResponseModel {
}
