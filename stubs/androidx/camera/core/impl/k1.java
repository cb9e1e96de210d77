// Stand-in for AndroidX CameraX's minified mutable options bundle.
package androidx.camera.core.impl;

public class k1 extends p1 implements j1 {
    public static k1 b() {
        return new k1();
    }

    public void m(c option, Object value) {
        options.put(option, value);
    }
}
