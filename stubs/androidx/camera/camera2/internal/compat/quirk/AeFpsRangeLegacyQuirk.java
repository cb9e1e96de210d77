// Stand-in for AndroidX CameraX's AeFpsRangeLegacyQuirk.
package androidx.camera.camera2.internal.compat.quirk;

public class AeFpsRangeLegacyQuirk {
    public Object a;
}
