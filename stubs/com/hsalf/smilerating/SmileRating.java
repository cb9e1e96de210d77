// Stand-in for the SmileRating library's rating view (com.hsalf.smilerating.SmileRating): five
// plain buttons, 1 (terrible) to 5 (great); a tap marks the level picked and tells the listener.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class SmileRating extends LinearLayout {
    private h listener;

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Plain numbered buttons replace the library's drawn smiley faces, and a tap only tints
        // the picked one.
        for (int level = 1; level <= 5; level++) {
            Button button = new Button(context);
            button.setText(String.valueOf(level));
            final int picked = level;
            button.setOnClickListener(v -> {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setBackgroundColor(i + 1 == picked ? 0xFFFFC107 : 0xFFE0E0E0);
                }
                if (listener != null) {
                    listener.l(picked);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnRatingSelectedListener(h listener) {
        this.listener = listener;
    }
}
