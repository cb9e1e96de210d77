// Stand-in for ExoPlayer's variable-length integer reader.
package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.o;
import java.io.IOException;

public final class e {

    public int c;

    public long c(o input, boolean first, boolean second, int maxLength) throws IOException {
        return 0;
    }
}
