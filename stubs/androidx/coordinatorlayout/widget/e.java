// Stand-in for AndroidX CoordinatorLayout's minified layout params.
package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

public class e extends ViewGroup.MarginLayoutParams {
    public Object a_3;

    public e(int width, int height) {
        super(width, height);
    }
}
