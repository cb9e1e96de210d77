// Stand-in for AndroidX CameraX's minified options bundle.
package androidx.camera.core.impl;

import java.util.HashMap;

public class p1 {
    final HashMap<c, Object> options = new HashMap<>();

    public static p1 a(p1 source) {
        p1 copy = new p1();
        copy.options.putAll(source.options);
        return copy;
    }

    public Object f(c option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }
}
