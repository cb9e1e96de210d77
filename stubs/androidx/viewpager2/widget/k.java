// Stand-in for AndroidX ViewPager2's minified accessibility provider.
package androidx.viewpager2.widget;

public class k {
    public q f;
}
