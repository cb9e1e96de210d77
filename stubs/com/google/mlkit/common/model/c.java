// Stand-in for an ML Kit model registration record.
package com.google.mlkit.common.model;

public class c {

    public Object a;
}
