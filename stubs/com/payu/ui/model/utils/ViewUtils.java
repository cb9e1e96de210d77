// Stand-in for the PayU UI SDK's view helper object.
package com.payu.ui.model.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    public void disableView(View view) {
        if (view != null) {
            view.setEnabled(false);
        }
    }

    public void enableView(View view) {
        if (view != null) {
            view.setEnabled(true);
        }
    }

    public void updateTextColor(Context context, TextView textView, String color, int attr) {
        if (textView != null && color != null) {
            textView.setTextColor(Color.parseColor(color));
        }
    }
}
