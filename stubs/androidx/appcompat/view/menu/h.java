// Stand-in for AndroidX AppCompat's minified cascading-menu info.
package androidx.appcompat.view.menu;

public class h {
    public o b;
}
