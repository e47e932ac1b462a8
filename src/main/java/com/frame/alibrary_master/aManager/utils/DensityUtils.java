/*
 * Converts between dp, sp and pixels using the display density and the scaled (font) density of
 * the context from AManager.
 */
package com.frame.alibrary_master.aManager.utils;

import com.frame.alibrary_master.aManager.AManager;

public class DensityUtils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(double dpValue) {
        final float scale = AManager.getContext().getResources().getDisplayMetrics().density;
        // Rounds up: at density 2.75, 10 dp is 27.5 and becomes 28 px.
        return (int) Math.ceil(dpValue*scale);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(float pxValue) {
        final float scale = AManager.getContext().getResources().getDisplayMetrics().density;
        return (int) Math.ceil(pxValue/scale);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(float spValue) {
        final float scale = AManager.getContext().getResources().getDisplayMetrics().scaledDensity;
        // Truncates, while the other three conversions round up.
        return (int) (spValue * scale);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(float pxValue) {
        final float scale = AManager.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) Math.ceil(pxValue / scale);
    }
}
