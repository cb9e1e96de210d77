// Stand-in for AndroidX Activity's minified built-in contracts: kind 0 requests one permission, other kinds start an activity for result.
package androidx.activity.result.contract;

public final class c extends ActivityResultContract<Object, Object> {
    public final int kind;

    public c(int kind) {
        this.kind = kind;
    }
}
