// Stand-in for AndroidX Core's minified accessibility view command interface.
package androidx.core.view.accessibility;

import android.view.View;

public interface t {
    boolean f(View view);
}
