// Stand-in for AndroidX CameraX's minified deferrable surface.
package androidx.camera.core.impl;

public class q0 {
    public void i(Object listener) {
    }
}
