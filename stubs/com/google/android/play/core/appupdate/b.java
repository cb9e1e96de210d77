// Stand-in for a Play Core client class.
package com.google.android.play.core.appupdate;

public class b {

    public Object i(String value) {
        return null;
    }
}
