package app.support.common.util;

public final class Casts {
    private Casts() {
    }

    /** Fails on null, as the compiler's null check does. */
    public static void check(Object value) {
        value.getClass();
    }
}
