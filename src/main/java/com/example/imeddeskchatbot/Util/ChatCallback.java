/*
 * Adds nothing to AuthCallback; it only gives chat callbacks their own type.
 */
package com.example.imeddeskchatbot.Util;

import com.example.aiims_rx_creation.util.AuthCallback;

public interface ChatCallback extends AuthCallback {
}
