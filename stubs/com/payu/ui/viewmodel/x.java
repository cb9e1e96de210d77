// Stand-in for a PayU UI SDK view model.
package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class x {
    public MutableLiveData r;

    public void b(Object value) {
    }

    public void c(Object value) {
    }
}
