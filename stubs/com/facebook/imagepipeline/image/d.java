// Stand-in for a Fresco image class.
package com.facebook.imagepipeline.image;

public class d {
    public int d() {
        return 0;
    }
}
