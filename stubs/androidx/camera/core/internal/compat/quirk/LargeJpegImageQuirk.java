// Stand-in for AndroidX CameraX's LargeJpegImageQuirk: only the type this app names.
package androidx.camera.core.internal.compat.quirk;

public class LargeJpegImageQuirk {
}
