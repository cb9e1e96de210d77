// Stand-in for AndroidX Activity's ActivityResultCallback: receives one activity result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
