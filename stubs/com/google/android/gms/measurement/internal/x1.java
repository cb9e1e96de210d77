// Stand-in for the measurement consent status enum.
package com.google.android.gms.measurement.internal;

public enum x1 {
    UNINITIALIZED
}
