// Stand-in for AndroidX SwipeRefreshLayout's minified refresh listener.
package androidx.swiperefreshlayout.widget;

public interface i {
    void g();
}
