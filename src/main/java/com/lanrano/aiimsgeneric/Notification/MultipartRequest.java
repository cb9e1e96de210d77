/*
 * Builds the whole multipart body in memory on every getBody call. Text parts from params come
 * first, then file parts from files, and the body ends with the boundary followed by two dashes.
 * Part order follows each map's iteration order. The reply is handed to the listener unchanged,
 * with its cache headers parsed by HttpHeaderParser.
 */
package com.lanrano.aiimsgeneric.Notification;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

/**
 * A POST with a multipart/form-data body: one text part per param and one file part per file
 * (part name = map key). The reply is handed on as the raw NetworkResponse.
 */
public class MultipartRequest extends Request<NetworkResponse> {
    /**
     * Drawn once per request object, so getBodyContentType and every body this request builds use
     * the same boundary. A random UUID makes a clash with part contents unlikely.
     */
    private final String boundary = "----" + UUID.randomUUID();
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final Map<String, MultipartFile> files;
    private final Response.Listener<NetworkResponse> listener;

    public MultipartRequest(String url, Map<String, String> headers, Map<String, String> params,
                            Map<String, MultipartFile> files, Response.Listener<NetworkResponse> listener,
                            Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.headers = headers;
        this.params = params;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            // Both maps must be non-null. An empty map adds no parts, so with neither params nor
            // files the body is only the closing boundary line.
            for (Map.Entry<String, String> param : params.entrySet()) {
                // For the param a=1 this writes the boundary line, a Content-Disposition line
                // naming a, an empty line, then 1 and CRLF.
                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey()
                        + "\"\r\n\r\n" + param.getValue() + "\r\n");
            }
            for (Map.Entry<String, MultipartFile> part : files.entrySet()) {
                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
                        + "\"; filename=\"" + part.getValue().fileName
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                // Each file is read wholly into memory, so a large file costs its full size in
                // heap on every getBody call.
                body.write(Files.readAllBytes(part.getValue().file.toPath()));
                write(body, "\r\n");
            }
            write(body, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            // getBody cannot declare IOException, so an unreadable file becomes an unchecked
            // IllegalStateException that keeps the cause.
            throw new IllegalStateException("Cannot read the upload: " + e.getMessage(), e);
        }
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
