// Stand-in for AndroidX AppCompat's minified menu-presenter callback.
package androidx.appcompat.view.menu;

public interface z {
    boolean C(o subMenu);

    void c(o menu, boolean allMenusAreClosing);
}
