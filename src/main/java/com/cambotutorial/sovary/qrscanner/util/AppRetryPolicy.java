package com.cambotutorial.sovary.qrscanner.util;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/** A 10 s timeout with the given number of retries. */
public final class AppRetryPolicy implements RetryPolicy {
    private final int maxRetries;
    private int retries;

    public AppRetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public int getCurrentTimeout() {
        return 10000;
    }

    @Override
    public int getCurrentRetryCount() {
        return retries;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (++retries > maxRetries) {
            throw error;
        }
    }
}
