// Stand-in for AndroidX CameraX's minified core device-quirks holder.
package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.n;

public class a_2 {
    public static n a = new n();
}
