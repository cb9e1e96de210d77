// Stand-in for AndroidX ProfileInstaller's minified diagnostics callback.
package androidx.profileinstaller;

public interface e {
    void k(int code, Object data);
}
