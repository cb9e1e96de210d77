// Stand-in for AndroidX Activity's ComponentActivity: an Activity with activity-result registration.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.c;

import java.util.HashMap;

public class ComponentActivity extends Activity {
    private final HashMap<Integer, ActivityResultCallback<Object>> callbacks = new HashMap<>();
    private int nextRequestCode = 0x1000;

    @SuppressWarnings("unchecked")
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        final int requestCode = nextRequestCode++;
        final boolean permission = contract instanceof c && ((c) contract).kind == 0;
        callbacks.put(requestCode, (ActivityResultCallback<Object>) callback);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                if (permission) {
                    requestPermissions(new String[] {(String) input}, requestCode);
                } else {
                    startActivityForResult((Intent) input, requestCode);
                }
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityResultCallback<Object> callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultCallback<Object> callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(new ActivityResult(resultCode, data));
        }
    }
}
