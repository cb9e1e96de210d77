// Stand-in for ExoPlayer's parsable byte array.
package com.google.android.exoplayer2.util;

public final class v {

    public byte[] a_3;

    public v(int limit) {
        a_3 = new byte[limit];
    }

    public void C(int position) {
    }

    public void D(int bytes) {
    }

    public int r() {
        return 0;
    }

    public long t() {
        return 0;
    }

    public int u() {
        return 0;
    }

    public void z(int limit) {
    }
}
