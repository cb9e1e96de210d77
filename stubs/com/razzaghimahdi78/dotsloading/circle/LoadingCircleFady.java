// Stand-in for the dots-loading library's fading circle loader view: three plain dots show while it is visible.
package com.razzaghimahdi78.dotsloading.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingCircleFady extends LinearLayout {
    public LoadingCircleFady(Context context) {
        this(context, null);
    }

    public LoadingCircleFady(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Static dots here; the library's view animates its fading circles.
        TextView dots = new TextView(context);
        dots.setText("● ● ●");
        addView(dots);
    }

    public void c() {
        clearAnimation();
    }
}
