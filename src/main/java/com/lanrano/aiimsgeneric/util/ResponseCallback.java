/*
 * Adds no members: it is AuthCallback's onSuccess and onError under this package's name.
 */
package com.lanrano.aiimsgeneric.util;

import com.example.aiims_rx_creation.util.AuthCallback;

public interface ResponseCallback extends AuthCallback {
}
