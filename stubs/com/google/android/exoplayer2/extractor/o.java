// Stand-in for ExoPlayer's extractor input interface.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface o {

    void h(int length) throws IOException;

    void m();

    void n(int length) throws IOException;

    void q(byte[] target, int offset, int length) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;
}
