// Stand-in for AndroidX AppCompat's minified action-bar-toggle delegate interface.
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface d {
    void A(int contentDescription);

    void o(androidx.appcompat.graphics.drawable.d indicator, int contentDescription);

    Drawable z();

    Context p();

    boolean n();
}
