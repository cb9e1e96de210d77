// Stand-in for a react-native-screens class.
package com.swmansion.rnscreens;

public class y0 {
    public static void l(y0 target) {
    }
}
