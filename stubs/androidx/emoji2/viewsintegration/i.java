// Stand-in for AndroidX Emoji2's minified TextView helper.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class i {
    public i(TextView view) {
    }
}
