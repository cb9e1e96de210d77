// Stand-in for AndroidX ProfileInstaller's minified string helper.
package androidx.profileinstaller;

public class c {
    public static String m(String prefix, long value) {
        return prefix + value;
    }
}
