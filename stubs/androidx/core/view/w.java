// Stand-in for AndroidX Core's minified apply-window-insets listener.
package androidx.core.view;

import android.view.View;

public interface w {
    i2 y(View view, i2 insets);
}
