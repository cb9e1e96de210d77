// Stand-in for a react-native-screens class.
package com.swmansion.rnscreens;

public class e0 {
    public static void a(e0 target) {
    }
}
