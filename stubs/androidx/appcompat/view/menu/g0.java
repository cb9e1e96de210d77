// Stand-in for AndroidX AppCompat's minified submenu builder.
package androidx.appcompat.view.menu;

public abstract class g0 extends o {
    public q A;
}
