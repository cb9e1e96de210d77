/*
 * Forwards audio upload failures to the static AudioUploader.handleError, but only for kind 1.
 */
package com.lanrano.aiimsgeneric.Notification;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error listener of the audio upload; kind 1 hands the error to AudioUploader.handleError. */
public class UploadErrorListener implements Response.ErrorListener {
    public final AudioUploader uploader;
    public final int kind;

    public UploadErrorListener(AudioUploader uploader, int kind) {
        this.uploader = uploader;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors arriving with any other kind are dropped without a message.
        if (kind == 1) {
            AudioUploader.handleError(error);
        }
    }
}
