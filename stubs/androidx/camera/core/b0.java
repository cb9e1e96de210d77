// Stand-in for AndroidX CameraX's minified extendable-builder interface.
package androidx.camera.core;

import androidx.camera.core.impl.j1;

public interface b0 {
    j1 b();
}
