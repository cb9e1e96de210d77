// Stand-in for AndroidX CameraX's minified camera2 device-quirks holder.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.n;

public class b {
    public static n a = new n();
}
