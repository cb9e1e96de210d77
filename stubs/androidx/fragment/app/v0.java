// Stand-in for AndroidX Fragment's minified FragmentManager: puts fragments' views into container views of its activity.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class v0 {
    private final e0 activity;
    private final HashMap<Integer, Fragment> shown = new HashMap<>();
    private final ArrayList<String> backStack = new ArrayList<>();

    v0(e0 activity) {
        this.activity = activity;
    }

    void replace(int containerId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId));
        }
        Fragment previous = shown.remove(containerId);
        if (previous != null) {
            if (previous.view != null) {
                container.removeView(previous.view);
            }
            previous.view = null;
            previous.activity = null;
        }
        fragment.activity = activity;
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }
        shown.put(containerId, fragment);
    }

    int addToBackStack(String name) {
        backStack.add(name);
        return backStack.size() - 1;
    }
}
