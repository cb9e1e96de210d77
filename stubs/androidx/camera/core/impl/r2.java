// Stand-in for AndroidX CameraX's minified capture-type enum.
package androidx.camera.core.impl;

public enum r2 {
    IMAGE_CAPTURE
}
