// Stand-in for AndroidX CameraX's minified merged-lambda class that the app uses as a Volley success listener (kind 28: audio upload).
package androidx.camera.camera2.internal;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class m0 implements Response.Listener {
    private final int kind;

    public m0(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        if (kind == 28) {
            Object body = response instanceof NetworkResponse ? new String(((NetworkResponse) response).data) : response;
            Log.d("AudioUploader", "Upload successful: " + body);
        }
    }
}
