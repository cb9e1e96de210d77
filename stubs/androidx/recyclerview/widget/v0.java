// Stand-in for AndroidX RecyclerView's minified Adapter.
package androidx.recyclerview.widget;

public abstract class v0 {
    public void notifyItemChanged(int position) {
    }
}
