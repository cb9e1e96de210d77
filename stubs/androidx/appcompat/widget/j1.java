// Stand-in for AndroidX AppCompat's minified widget callback interface.
package androidx.appcompat.widget;

public interface j1 {
    void c(int value);
}
