// Stand-in for a SabPaisa SDK payment modes fragment.
package com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sabpaisa.gateway.android.sdk.adapters.c;
import com.sabpaisa.gateway.android.sdk.models.ActiveMapping;

public class i extends Fragment {
    public int t;
    public ActiveMapping u;
    public c x;
    public View y;
}
