// Stand-in for Material Components' bottom sheet dialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class h extends Dialog {

    public h(Context context) {
        super(context);
    }
}
