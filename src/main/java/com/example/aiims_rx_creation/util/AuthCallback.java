/*
 * Two-method result contract that ChatCallback, MessageCallback and ResultCallback extend.
 */
package com.example.aiims_rx_creation.util;

/**
 * Result of a token or request step: the value on success, a message on failure.
 */
public interface AuthCallback {
    void onSuccess(String result);

    void onError(String message);
}
