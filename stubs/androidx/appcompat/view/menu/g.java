// Stand-in for AndroidX AppCompat's minified delayed submenu-open runnable.
package androidx.appcompat.view.menu;

public class g implements Runnable {
    public g(Object owner, h next, q item, o menu, int flags) {
    }

    @Override
    public void run() {
    }
}
