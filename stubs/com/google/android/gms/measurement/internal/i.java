// Stand-in for the measurement consent source enum.
package com.google.android.gms.measurement.internal;

public enum i {
    API,
    INITIALIZATION,
    MANIFEST,
    TCF,
    UNSET;

    public static char zza(i source) {
        return (char) ('0' + source.ordinal());
    }
}
