// Stand-in for AndroidX CameraX's minified list future.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.i;

import java.util.List;

public class r<V> {
    public i<List<V>> f;
}
