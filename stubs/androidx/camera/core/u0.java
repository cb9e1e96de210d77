// Stand-in for AndroidX CameraX's minified image-capture use case: only the type this app names.
package androidx.camera.core;

public class u0 {
}
