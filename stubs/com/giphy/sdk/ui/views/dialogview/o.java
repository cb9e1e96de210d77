// Stand-in for a Giphy SDK helper class (temp-file copying).
package com.giphy.sdk.ui.views.dialogview;

import android.content.Context;
import android.content.res.Resources;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class o {
    public static void b(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static boolean d(File file, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id)) {
            return e(file, in);
        } catch (IOException ex) {
            return false;
        }
    }

    public static boolean e(File file, InputStream in) {
        try (OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    public static File q(Context context) {
        try {
            return File.createTempFile("tmp", null, context.getCacheDir());
        } catch (IOException ex) {
            return null;
        }
    }
}
