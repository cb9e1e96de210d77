// Stand-in for a PayU helper class (not-null state check).
package com.payu.gpay.utils;

public final class c {
    public static Object k(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
