// Stand-in for AndroidX AppCompat's minified drawer-arrow drawable: only the type this app names.
package androidx.appcompat.graphics.drawable;

import android.graphics.drawable.Drawable;

public abstract class d extends Drawable {
}
