// Stand-in for AndroidX AppCompat's minified page-change style callback.
package androidx.appcompat.widget;

public interface z0 {
    void e(int state);

    void g(int position, float offset);
}
