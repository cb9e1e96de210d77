// Stand-in for Material Components' snackbar base layout insets holder.
package com.google.android.material.snackbar;

public class l {

    public int m;
    public int n;
    public int o;

    public void e() {
    }
}
