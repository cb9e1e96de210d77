// Stand-in for AndroidX CameraX's minified mutable-config interface: only the type this app names.
package androidx.camera.core.impl;

public interface j1 {
}
