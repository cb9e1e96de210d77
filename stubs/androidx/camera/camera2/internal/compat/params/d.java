// Stand-in for AndroidX CameraX's minified dynamic-ranges holder.
package androidx.camera.camera2.internal.compat.params;

import com.google.firebase.platforminfo.ContextDispatcher;

public class d {
    public static ContextDispatcher a;
}
