// Stand-in for ExoPlayer's parser exception.
package com.google.android.exoplayer2;

import java.io.IOException;

public class t1 extends IOException {

    public t1(String message, Throwable cause) {
        super(message, cause);
    }

    public static t1 a(String message, Throwable cause) {
        return new t1(message, cause);
    }

    public static t1 b(String message, Throwable cause) {
        return new t1(message, cause);
    }
}
