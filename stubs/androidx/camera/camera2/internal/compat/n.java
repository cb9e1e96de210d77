// Stand-in for AndroidX CameraX's minified camera-characteristics wrapper.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public class n {
    public Object a(CameraCharacteristics.Key<?> key) {
        return null;
    }
}
