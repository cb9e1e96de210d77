// Stand-in for a PayU UI SDK view model.
package com.payu.ui.viewmodel;

public class e {
    public Object o;

    public void g(String value) {
    }
}
