// Stand-in for React Native's instance manager.
package com.facebook.react;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

public class v {
    public DefaultHardwareBackBtnHandler r;
}
