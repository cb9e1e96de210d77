// Stand-in for the native library that hides the app's API credentials: they come from the JVM
// settings secret.username and secret.password, never from code or resources.
package com.lanrano.nativelib;

public final class SecretManager {
    private SecretManager() {
    }

    public static String getUsername() {
        return System.getProperty("secret.username", "");
    }

    public static String getPassword() {
        return System.getProperty("secret.password", "");
    }
}
