// Stand-in for AndroidX AppCompat's minified panel-feature state.
package androidx.appcompat.app;

import androidx.appcompat.view.menu.o;

public class k0 {
    public int a;
    public o h;
}
