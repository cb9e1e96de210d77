// Stand-in for an ExoPlayer utility class.
package com.google.android.exoplayer2.util;

public final class m {

    public static void c() {
    }
}
