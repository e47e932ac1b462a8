/*
 * Writes debug and error logs under the tag Logger, only when the BaseApp reports debug mode.
 */
package com.frame.alibrary_master.aManager;

import android.util.Log;

/**
 * Log管理
 */
public class Logger {

    static public void d(String msg) {
        if (AManager.getApp().isDebug()) {
            Log.d("Logger", msg);
        }
    }

    static public void e(String msg) {
        if (AManager.getApp().isDebug()) {
            Log.e("Logger", msg);
        }
    }

}
