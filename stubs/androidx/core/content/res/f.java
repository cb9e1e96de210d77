// Stand-in for AndroidX Core's minified font-family resource entry.
package androidx.core.content.res;

public final class f {
    public g[] a;
}
