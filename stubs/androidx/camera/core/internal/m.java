// Stand-in for AndroidX CameraX's minified target-config options.
package androidx.camera.core.internal;

import androidx.camera.core.impl.c;

public class m {
    public static final c v4 = new c();
    public static final c w4 = new c();
}
