// Stand-in for AndroidX AppCompat's minified menu builder.
package androidx.appcompat.view.menu;

import android.view.Menu;

public abstract class o implements Menu {
    public void c(boolean closeAllMenus) {
    }

    public o k() {
        return this;
    }
}
