// Stand-in for Material Components' extended floating action button size interface.
package com.google.android.material.floatingactionbutton;

import android.view.ViewGroup;

public interface g {

    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams i();
}
