// Stand-in for AndroidX Lifecycle's MutableLiveData: a LiveData whose value can be set.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public void setValue(T value) {
        this.value = value;
    }
}
