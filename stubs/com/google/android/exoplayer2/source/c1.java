// Stand-in for ExoPlayer's sequenceable loader interface.
package com.google.android.exoplayer2.source;

public interface c1 {

    void B(long value);

    long g();

    boolean r(long value);

    boolean s();

    long z();
}
