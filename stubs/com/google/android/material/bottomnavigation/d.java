// Stand-in for Material Components' bottom navigation item-selected listener.
package com.google.android.material.bottomnavigation;

import android.view.MenuItem;

public interface d {

    boolean d(MenuItem item);
}
