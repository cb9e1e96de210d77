// Stand-in for AndroidX ViewPager2's minified ViewPager2 view.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class q extends ViewGroup {
    public boolean r;
    private int currentItem;

    public q(Context context) {
        super(context);
    }

    public q(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(int item, boolean smoothScroll) {
        currentItem = item;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
