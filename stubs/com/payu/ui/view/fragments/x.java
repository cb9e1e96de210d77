// Stand-in for a PayU UI SDK fragment.
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.l;

public class x extends Fragment {
    public l t;
}
