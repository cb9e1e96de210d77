// Stand-in for AndroidX Browser's minified class that the app uses as a five-slot holder.
package androidx.browser.customtabs;

public class f {
    public Object b_2;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public f() {
    }
}
