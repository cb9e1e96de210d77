// Stand-in for AndroidX CameraX's minified quirks container.
package androidx.camera.core.impl;

public class n {
    public Object d(Class<?> quirkClass) {
        return null;
    }
}
