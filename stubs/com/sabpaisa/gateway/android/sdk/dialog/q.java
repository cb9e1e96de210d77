// Stand-in for a SabPaisa SDK screen fragment.
package com.sabpaisa.gateway.android.sdk.dialog;

import androidx.fragment.app.Fragment;

public class q extends Fragment {
}
