// Stand-in for AndroidX Core's minified font-file resource entry.
package androidx.core.content.res;

public final class g {
    public String a;
    public int b;
    public boolean c;
    public int f;
}
