// Stand-in for AndroidX Core's minified font-provider font info.
package androidx.core.provider;

import android.net.Uri;

public class f {
    public Uri a;
    public int c;
    public boolean d;
}
