// Stand-in for AndroidX Core's minified ContextCompat permission helper.
package androidx.core.content;

import android.content.Context;

public class h {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
