// Stand-in for AndroidX Fragment's minified FragmentActivity: a ComponentActivity with a fragment manager.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class e0 extends ComponentActivity {
    private final v0 fragmentManager = new v0(this);

    public v0 getSupportFragmentManager() {
        return fragmentManager;
    }
}
