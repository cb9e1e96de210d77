// Stand-in for AndroidX Fragment's minified DialogFragment.
package androidx.fragment.app;

public class p extends Fragment {
    public void s(boolean allowStateLoss, boolean fromOnDismiss, boolean fromCancel) {
    }
}
