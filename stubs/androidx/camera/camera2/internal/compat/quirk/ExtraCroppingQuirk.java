// Stand-in for AndroidX CameraX's ExtraCroppingQuirk: only the type this app names.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
