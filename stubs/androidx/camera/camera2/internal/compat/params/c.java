// Stand-in for AndroidX CameraX's minified dynamic-range profiles wrapper.
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.DynamicRangeProfiles;

public class c {
    private final DynamicRangeProfiles profiles;

    public c(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
