// Stand-in for the SabPaisa SDK's payment mapping model.
package com.sabpaisa.gateway.android.sdk.models;

public class ActiveMapping {
    public void setSelectedAndroid(Boolean selected) {
    }
}
