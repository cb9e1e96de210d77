// Stand-in for the measurement consent setting enum: the app names no constant.
package com.google.android.gms.measurement.internal;

public enum z1 {
}
