// Stand-in for a PayU UI SDK saved-cards fragment.
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.h;

public class d0 extends Fragment {
    public h w;

    public d0() {
    }
}
