// Stand-in for AndroidX AppCompat's minified menu item.
package androidx.appcompat.view.menu;

public class q {
    public int a;
}
