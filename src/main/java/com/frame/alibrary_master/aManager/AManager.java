/*
 * Keeps the Application passed to init for static access; init must run first, and getApp expects
 * a BaseApp subclass.
 */
package com.frame.alibrary_master.aManager;

import android.app.Application;
import android.content.Context;

public class AManager {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static BaseApp getApp() {
        return (BaseApp) (application);
    }

    public static Context getContext() {
        return application.getApplicationContext();
    }
}
