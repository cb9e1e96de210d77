// Stand-in for a Fresco cache event listener interface.
package com.facebook.imagepipeline.cache;

import com.facebook.cache.common.e;

public interface r {
    void d(e key);

    void o(e key);

    void r(e key);
}
