// Stand-in for a Lottie network class.
package com.airbnb.lottie.network;

public class c {
    public c(Object value, int kind) {
    }
}
