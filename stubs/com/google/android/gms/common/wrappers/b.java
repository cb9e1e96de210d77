// Stand-in for the view-binding child lookup helper: finds a child view by id.
package com.google.android.gms.common.wrappers;

import android.view.View;

public class b {

    public static View p(int id, View root) {
        return root.findViewById(id);
    }
}
