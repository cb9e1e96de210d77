// Stand-in for a PayU UI SDK payment fragment.
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.e;
import com.payu.ui.viewmodel.l;

public class g0 extends Fragment {
    public View C;
    public ImageView F;
    public EditText G;
    public e t;
    public l u;
    public TextView x;
    public View z;
}
