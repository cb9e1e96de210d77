// Stand-in for AndroidX CameraX's minified use-case config options.
package androidx.camera.core.impl;

public class p2 {
    public static final c r4 = new c();
}
