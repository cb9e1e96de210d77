// Stand-in for a Giphy SDK helper class (precondition checks).
package com.giphy.sdk.ui.views.dialogview;

public final class j {
    public static Object l(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void m(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
