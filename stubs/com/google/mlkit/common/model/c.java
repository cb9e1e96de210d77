// Stand-in for an ML Kit model registration record.
package com.google.mlkit.common.model;

public class c {

    public Object a;
    /** The model class this registration serves. */
    public Class<? extends a_2> b;
}
