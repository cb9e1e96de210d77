// Stand-in for the PayU UI SDK's initializer object.
package com.payu.ui;

import com.payu.base.models.BaseApiLayer;

public final class SdkUiInitializer {
    public static final SdkUiInitializer INSTANCE = new SdkUiInitializer();

    public BaseApiLayer getApiLayer() {
        return null;
    }
}
