/*
 * Exposes the Application statically; instance is null until onCreate runs.
 */
package com.lanrano.aiimsgeneric;

import android.app.Application;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
