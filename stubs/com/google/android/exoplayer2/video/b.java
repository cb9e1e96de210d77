// Stand-in for an ExoPlayer video helper.
package com.google.android.exoplayer2.video;

public final class b {

    public static int a(int value) {
        return 0;
    }
}
