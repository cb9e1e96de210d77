// Stand-in for a React Native mounting interface.
package com.facebook.react.fabric.mounting;

public interface c {
    void t();
}
