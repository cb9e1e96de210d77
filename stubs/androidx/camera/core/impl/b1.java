// Stand-in for AndroidX CameraX's minified image-capture config.
package androidx.camera.core.impl;

public class b1 {
    private final p1 options;

    public b1(p1 options) {
        this.options = options;
    }
}
