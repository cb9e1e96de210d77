// Stand-in for an ExoPlayer extractor record.
package com.google.android.exoplayer2.extractor;

public final class z {

    public z(int mode, int first, int second, byte[] data) {
    }
}
