// Stand-in for ExoPlayer's data source input stream: only the type this app names.
package com.google.android.exoplayer2.upstream;

import java.io.InputStream;

public abstract class o extends InputStream {
}
