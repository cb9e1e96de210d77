// Stand-in for AndroidX ProfileInstaller's minified installer holder.
package androidx.profileinstaller;

public class f {
    public static e b_2 = (code, data) -> {
    };
}
