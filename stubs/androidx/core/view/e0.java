// Stand-in for AndroidX Core's minified API-30 insets controller.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public class e0 {
    public View d;
    public WindowInsetsController e;

    public e0(View view) {
        this.d = view;
    }
}
