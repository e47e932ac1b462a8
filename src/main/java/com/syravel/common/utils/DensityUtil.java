/*
 * Converts density-independent pixels to screen pixels and reads the screen width.
 */
package com.syravel.common.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    /**
     * dp to pixels at the screen's density.
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
        // 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding, but it uses the context's display metrics instead of the system-wide ones.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The screen width in pixels.
     */
    public static int getAndroiodScreenPropertyWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
