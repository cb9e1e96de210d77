// Stand-in for a SabPaisa SDK UPI fragment.
package com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment;

import androidx.fragment.app.Fragment;

import com.sabpaisa.gateway.android.sdk.models.ActiveMapping;
import com.sabpaisa.gateway.android.sdk.models.IntentUPIResponseModel;

import java.util.ArrayList;

public class u extends Fragment {
    public static IntentUPIResponseModel B;

    public ArrayList<ActiveMapping> v;

    public void s(ActiveMapping mapping) {
    }
}
