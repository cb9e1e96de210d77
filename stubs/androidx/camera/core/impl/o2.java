// Stand-in for AndroidX CameraX's minified use-case config builder interface.
package androidx.camera.core.impl;

public interface o2 {
    j1 b();

    b1 n();
}
