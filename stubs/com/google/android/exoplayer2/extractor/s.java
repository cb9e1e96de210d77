// Stand-in for an ExoPlayer extractor record.
package com.google.android.exoplayer2.extractor;

public class s {

    public s(long value) {
    }
}
