// Stand-in for AndroidX AppCompat's minified delegate implementation.
package androidx.appcompat.app;

import android.graphics.Rect;
import android.view.Menu;
import android.view.Window;

import androidx.core.view.i2;

public class l0 {
    public boolean F;
    public k0[] L;
    public boolean Q;
    public Window l;

    public int L(i2 insets, Rect rect) {
        return insets == null ? 0 : insets.d();
    }

    public void q(int featureId, k0 panel, Menu menu) {
    }

    public void t(k0 panel, boolean doCallback) {
    }
}
