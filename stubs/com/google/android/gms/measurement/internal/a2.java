// Stand-in for a measurement consent helper.
package com.google.android.gms.measurement.internal;

public class a2 {

    public static x1 c(char code) {
        return x1.UNINITIALIZED;
    }
}
