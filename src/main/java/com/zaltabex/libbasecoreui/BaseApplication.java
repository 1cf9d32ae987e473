/*
 * Stores the running Application in a static field at startup, so static helpers such as DaoUtils
 * can reach a Context.
 */
package com.zaltabex.libbasecoreui;

import android.app.Application;

/**
 * Base of the host's Application: keeps the running Application for code without a Context.
 */
public class BaseApplication extends Application {

    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Application getApplication() {
        // Null before onCreate runs.
        return application;
    }
}
