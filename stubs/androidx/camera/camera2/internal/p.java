// Stand-in for AndroidX CameraX's minified merged-lambda runnable.
package androidx.camera.camera2.internal;

public final class p implements Runnable {
    public p(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
