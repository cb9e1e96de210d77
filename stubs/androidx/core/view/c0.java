// Stand-in for AndroidX Core's minified pre-API-30 insets controller.
package androidx.core.view;

import android.view.View;

public class c0 {
    public c0(View view) {
    }
}
