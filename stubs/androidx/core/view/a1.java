// Stand-in for AndroidX Core's minified ViewCompat.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public class a1 {
    public static WeakHashMap<View, Object> a = new WeakHashMap<>();

    public static i2 j(View view, i2 insets) {
        return insets;
    }
}
