// Stand-in for ExoPlayer's ID3 decoder.
package com.google.android.exoplayer2.metadata.id3;

import com.google.android.exoplayer2.metadata.b;
import com.google.android.exoplayer2.t;

public final class h {

    public h(t framePredicate) {
    }

    public b H(int size, byte[] data) {
        return null;
    }
}
