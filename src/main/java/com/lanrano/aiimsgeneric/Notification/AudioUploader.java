package com.lanrano.aiimsgeneric.Notification;

import android.util.Log;

import androidx.camera.camera2.internal.m0;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.lanrano.aiimsgeneric.util.AppConfig;

import java.io.File;
import java.util.HashMap;

public final class AudioUploader {
    public static AudioUploader instance;

    public static void handleError(VolleyError e) {
        // networkResponse is null when no HTTP reply arrived, such as on a timeout or lost
        // connection.
        if (e.networkResponse != null) {
            int statusCode = e.networkResponse.statusCode;
            String data = new String(e.networkResponse.data);
            Log.e("AudioUploader", "Upload failed: HTTP " + statusCode + " " + data);
        } else {
            String string = e.toString();
            Log.e("AudioUploader", "Upload failed: " + string);
        }
    }

    public final void uploadAudio(File audioFile, String id, String token) {
        Integer configValue = AppConfig.configValue;
        // The id becomes a path segment as given.
        String uploadUrl = "https://hospital-services.example/HisServicesMobileApp/api/audio/upload/"
                + id + "/1";

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        headers.put("accept", "*/*");

        HashMap<String, String> params = new HashMap<>();
        params.put("translate", "1");

        HashMap<String, MultipartFile> files = new HashMap<>();
        // The multipart part is named "audio" and carries the local file's own name.
        files.put("audio",
                new MultipartFile(audioFile, audioFile.getName()));

        // Volley's DefaultRetryPolicy adds timeout times multiplier on each retry, so the first
        // attempt waits 60000 ms and the single retry 120000 ms.
        MultipartRequest request = new MultipartRequest(
                uploadUrl,
                headers,
                params,
                files,
                new m0(28),
                new UploadErrorListener(this, 1)
        );

        // 60 second timeout with a single retry
        request.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                1f
        ));

        ((RequestQueue) VolleySingleton.getInstance()
                .requestQueue)
                .add(request);
    }


}
