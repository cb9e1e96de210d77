// Stand-in for AndroidX Core's minified window-insets builder implementation.
package androidx.core.view;

import androidx.core.graphics.g;

public class a2 {
    public void g(g systemWindowInsets) {
    }
}
