// Stand-in for ExoPlayer's loadable parser interface.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import java.io.IOException;

public interface q0 {

    Object i(Uri uri, o stream) throws IOException;
}
