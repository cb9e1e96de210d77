// Stand-in for a SabPaisa SDK UPI fragment.
package com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment;

import androidx.fragment.app.Fragment;

import com.sabpaisa.gateway.android.sdk.models.ActiveMapping;

import java.util.ArrayList;

public class u extends Fragment {
    public ArrayList<ActiveMapping> v;

    public void s(ActiveMapping mapping) {
    }
}
