// Stand-in for ExoPlayer's utilities.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class d0 {

    public static final int a_3 = Build.VERSION.SDK_INT;
}
