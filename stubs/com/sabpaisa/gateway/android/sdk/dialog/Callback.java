// Stand-in for a SabPaisa SDK dialog callback.
package com.sabpaisa.gateway.android.sdk.dialog;

public interface Callback {
    void a();
}
