/*
 * Holds one mutable global setting; the private constructor blocks instances.
 */
package com.lanrano.aiimsgeneric.util;

public final class AppConfig {
    private AppConfig() {
    }

    /** Version of the upload API in the audio upload path. */
    public static Integer configValue = 1;
}
