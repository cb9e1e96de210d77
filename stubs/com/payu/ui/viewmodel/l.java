// Stand-in for a PayU UI SDK view model.
package com.payu.ui.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class l {
    public MutableLiveData Y0;
    public Object f_2;
    public LiveData t;

    public void c(Fragment fragment, String tag, Object extra) {
    }
}
