/*
 * Colours the status bar white or the app's blue with matching icons; every public path ends in
 * setStatusBarColor, which does nothing before Android 5.0 and sets icon colour only from Android
 * 6.0.
 */
package com.frame.alibrary_master.aView.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {

    private static final int BLUE = 0xFF4FAEFD;

    /**
     * White status bar with dark icons (Android 6.0 and later).
     */
    public static void setStatusBarWhite(Activity activity) {
        setStatusBarColor(activity, Color.WHITE, true);
    }

    public static void setStatusBarWhite(Fragment fragment) {
        // A fragment not yet attached, or already detached, has no activity, so nothing happens
        // then.
        if (fragment.getActivity() != null)
            setStatusBarWhite(fragment.getActivity());
    }

    /**
     * The app's blue status bar with light icons.
     */
    public static void setStatusBarBlue(Activity activity) {
        setStatusBarColor(activity, BLUE, false);
    }

    private static void setStatusBarColor(Activity activity, int color, boolean darkIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            return;
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Starts from the current flags so only the light-status-bar bit changes and flags set
            // elsewhere, such as by StatusBar, are kept.
            int flags = decorView.getSystemUiVisibility();
            flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
        }
    }
}
