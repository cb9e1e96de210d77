// Stand-in for ExoPlayer's extractor output interface.
package com.google.android.exoplayer2.extractor;

public interface q {

    void a(s value);
}
