// Stand-in for AndroidX Core's minified Insets value.
package androidx.core.graphics;

public final class g {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    private g(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static g b(int left, int top, int right, int bottom) {
        return new g(left, top, right, bottom);
    }
}
