// Stand-in for AndroidX Fragment's minified fragment type that transactions accept.
package androidx.fragment.app;

public class b0 extends Fragment {
}
