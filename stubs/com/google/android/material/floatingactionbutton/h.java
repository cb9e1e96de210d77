// Stand-in for Material Components' extended floating action button.
package com.google.android.material.floatingactionbutton;

public class h {

    public int getCollapsedPadding() {
        return 0;
    }

    public int getCollapsedSize() {
        return 0;
    }
}
