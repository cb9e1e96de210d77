// Stand-in for the dots-loading library's fading circle loader view.
package com.razzaghimahdi78.dotsloading.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LoadingCircleFady extends LinearLayout {
    public LoadingCircleFady(Context context) {
        super(context);
    }

    public LoadingCircleFady(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c() {
        clearAnimation();
    }
}
