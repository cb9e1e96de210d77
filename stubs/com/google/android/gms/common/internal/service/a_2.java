// Stand-in for Play services' common service proxy.
package com.google.android.gms.common.internal.service;

import android.os.Parcel;

public class a_2 {

    public Parcel zaa() {
        return Parcel.obtain();
    }

    public void zad(int code, Parcel data) {
    }
}
