// Stand-in for AndroidX Core's minified font-weight/style accessor interface.
package androidx.core.graphics;

public interface r<T> {
    int h(T font);

    boolean k(T font);
}
