// Stand-in for AndroidX CameraX's minified executor: only the type this app names.
package androidx.camera.core.impl.utils.executor;

public class f {
}
