// Stand-in for Play services' service client base.
package com.google.android.gms.common.internal;

public class g {

    public Object getService() {
        return null;
    }
}
