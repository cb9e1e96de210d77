// Stand-in for a Fresco animated-frame provider interface.
package com.facebook.imagepipeline.animated.impl;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

public interface e {
    CloseableReference<Bitmap> p(int index);

    void q();
}
