// Stand-in for a SabPaisa SDK dialog.
package com.sabpaisa.gateway.android.sdk.dialog;

import androidx.fragment.app.p;

public class a_2 extends p {
}
