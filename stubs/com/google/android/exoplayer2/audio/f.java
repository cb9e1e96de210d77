// Stand-in for ExoPlayer's audio attributes record.
package com.google.android.exoplayer2.audio;

public final class f {

    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
}
