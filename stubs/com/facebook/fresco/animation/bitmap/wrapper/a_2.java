// Stand-in for a Fresco animation frame wrapper.
package com.facebook.fresco.animation.bitmap.wrapper;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

public class a_2 {
    public FrameSource a;

    public interface FrameSource {
        CloseableReference<Bitmap> m(int index);
    }
}
