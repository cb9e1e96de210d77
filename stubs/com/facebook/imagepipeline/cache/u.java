// Stand-in for a Fresco value-size interface.
package com.facebook.imagepipeline.cache;

public interface u {
    int h(Object value);
}
