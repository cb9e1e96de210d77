// Stand-in for AndroidX AppCompat's minified widget callback interface.
package androidx.appcompat.widget;

public interface v3 {
    void o();
}
