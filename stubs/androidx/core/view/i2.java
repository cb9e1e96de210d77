// Stand-in for AndroidX Core's minified WindowInsetsCompat.
package androidx.core.view;

public class i2 {
    public Impl a = new Impl();

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public int c() {
        return 0;
    }

    public int d() {
        return 0;
    }

    public static class Impl {
        public boolean m() {
            return false;
        }
    }
}
