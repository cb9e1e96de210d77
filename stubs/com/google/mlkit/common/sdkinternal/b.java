// Stand-in for an ML Kit internal insets builder.
package com.google.mlkit.common.sdkinternal;

import androidx.core.view.i2;

public class b {

    public Object b_2;

    public b(i2 insets) {
    }

    public i2 t() {
        return null;
    }
}
