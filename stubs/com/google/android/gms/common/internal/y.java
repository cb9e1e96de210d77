// Stand-in for a Play services parcelable telemetry record: only the type this app names.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public abstract class y implements Parcelable {
}
