// Stand-in for a Material Components bottom app bar helper.
package com.google.android.material.bottomappbar;

public class a_2 {

    public static void t(Object value) {
    }
}
