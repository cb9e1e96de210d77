// Stand-in for AndroidX Activity's ActivityResultContract: the input and output types of a request.
package androidx.activity.result.contract;

public abstract class ActivityResultContract<I, O> {
}
