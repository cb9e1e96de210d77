// Stand-in for AndroidX Core's minified text class: only the type and constructor this app uses.
package androidx.core.text;

public class i {
    public i() {
    }
}
