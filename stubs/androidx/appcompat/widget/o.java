// Stand-in for AndroidX AppCompat's minified action-menu presenter.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.z;

public class o {
    public androidx.appcompat.view.menu.o c;
    public z e;
    public int y;
}
