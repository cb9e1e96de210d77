// Stand-in for AndroidX AppCompat's AppCompatActivity: a FragmentActivity the app's screens extend.
package androidx.appcompat.app;

import androidx.fragment.app.e0;

public class AppCompatActivity extends e0 {
    public AppCompatActivity() {
    }
}
