// Stand-in for AndroidX Core's minified TypefaceCompat.
package androidx.core.graphics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

public class l {
    public static com.google.mlkit.common.model.d a;
    public static LruCache<String, Typeface> b = new LruCache<>(16);

    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return id + "-" + path + "-" + cookie + "-" + style;
    }
}
