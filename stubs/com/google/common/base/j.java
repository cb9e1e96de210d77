// Stand-in for Guava's object equality helper.
package com.google.common.base;

import java.util.Objects;

public final class j {

    public static boolean e(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
