// Stand-in for an ExoPlayer HLS class.
package com.google.android.exoplayer2.source.hls;

public class d {

    public d(int flags) {
    }
}
