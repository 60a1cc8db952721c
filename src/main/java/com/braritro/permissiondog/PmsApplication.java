/*
 * Application subclass whose startup only runs the framework's default onCreate.
 */
package com.braritro.permissiondog;

import android.app.Application;

public class PmsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
