// Stand-in for a react-native-screens header view.
package com.swmansion.rnscreens;

import android.view.View;

public class a_2 {
    public View.OnClickListener l0;
    public Callback m0;

    public interface Callback {
        void a();
    }
}
