// Stand-in for AndroidX CameraX's minified config option key: only the type this app names.
package androidx.camera.core.impl;

public class c {
}
