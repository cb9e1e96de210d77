// Stand-in for a SabPaisa SDK list adapter.
package com.sabpaisa.gateway.android.sdk.adapters;

import androidx.recyclerview.widget.v0;

import com.sabpaisa.gateway.android.sdk.models.ActiveMapping;

import java.util.ArrayList;

public class c extends v0 {
    public ArrayList<ActiveMapping> c_2;
}
