// Stand-in for AndroidX CameraX's IncorrectJpegMetadataQuirk: only the type this app names.
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
