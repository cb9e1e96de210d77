// Stand-in for AndroidX Lifecycle's LiveData.
package androidx.lifecycle;

public abstract class LiveData<T> {
    T value;

    public T getValue() {
        return value;
    }
}
