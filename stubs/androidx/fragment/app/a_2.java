// Stand-in for AndroidX Fragment's minified fragment transaction.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    private final v0 manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();
    private boolean addToBackStack;
    private String name;

    public a_2(v0 manager) {
        this.manager = manager;
    }

    public void e(int containerViewId, b0 fragment, String tag) {
        ops.add(() -> manager.replace(containerViewId, fragment));
    }

    public void c(String name) {
        addToBackStack = true;
        this.name = name;
    }

    public int h(boolean allowStateLoss) {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return addToBackStack ? manager.addToBackStack(name) : -1;
    }
}
