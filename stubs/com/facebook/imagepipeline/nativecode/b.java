// Stand-in for a Fresco helper class.
package com.facebook.imagepipeline.nativecode;

public final class b {
    public static void c(boolean value) {
    }
}
