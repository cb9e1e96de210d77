// Stand-in for a PayU UI SDK custom view.
package com.payu.ui.view.customViews;

import com.payu.ui.viewmodel.x;

public class i {
    public x c;
    public Object j_3;
}
