// Stand-in for a React Native UI manager interface: only the type this app implements.
package com.facebook.react.uimanager;

public interface d1 {
}
