/*
 * Reports whether the device is online by asking the system ConnectivityManager, reached through
 * AManager's context, for its active network.
 */
package com.frame.alibrary_master.aManager.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.frame.alibrary_master.aManager.AManager;

public class ConnectUtils {

    /**
     * True when the device has an active, connected network.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) AManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as offline instead of failing.
        if (manager == null)
            return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one still connecting, both give false.
        return info != null && info.isConnected();
    }
}
