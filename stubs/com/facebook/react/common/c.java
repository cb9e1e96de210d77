// Stand-in for a React Native long-list class.
package com.facebook.react.common;

public class c {
    public c() {
    }

    public void a(long value) {
    }
}
