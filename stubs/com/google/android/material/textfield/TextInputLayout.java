// Stand-in for Material Components' text input layout: a plain vertical LinearLayout.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike Material's layout, no floating hint or error shows.
        setOrientation(VERTICAL);
    }
}
