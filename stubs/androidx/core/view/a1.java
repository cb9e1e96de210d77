// Stand-in for AndroidX Core's minified ViewCompat.
package androidx.core.view;

import android.view.View;

public class a1 {
    public static i2 j(View view, i2 insets) {
        return insets;
    }
}
