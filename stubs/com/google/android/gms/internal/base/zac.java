// Stand-in for Play services' parcel writing helper.
package com.google.android.gms.internal.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class zac {

    public static void zac(Parcel parcel, Parcelable value) {
    }
}
