// Stand-in for Firebase Auth's token refresher.
package com.google.firebase.auth.internal;

import android.os.Handler;
import com.google.android.gms.common.logging.a_2;

public class h {

    public static a_2 e = new a_2();

    public long a;
    public long b;
    public Handler c;
    public Runnable d;
}
