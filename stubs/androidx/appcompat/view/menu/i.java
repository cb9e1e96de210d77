// Stand-in for AndroidX AppCompat's minified cascading menu popup.
package androidx.appcompat.view.menu;

import android.os.Handler;

import java.util.ArrayList;

public class i {
    public Handler g_2;
    public ArrayList<Object> i = new ArrayList<>();
}
