package com.syravel.common.utils;

/**
 * Texts for epoch-millisecond times.
 */
public class DateUtil {
    private static final long MINUTE = 60 * 1000, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /**
     * How long ago: 刚刚 under a minute, then minutes, hours, days up to a week, then the date.
     */
    public static String converTime(long time) {
        long ago = System.currentTimeMillis() - time;
        if (ago < MINUTE) return "刚刚";
        if (ago < HOUR) return ago / MINUTE + "分钟前";
        if (ago < DAY) return ago / HOUR + "小时前";
        if (ago < 7 * DAY) return ago / DAY + "天前";
        return getDay(time);
    }

    public static String getDay(long time) {
        return TimeUtils.getDateToString(time, "yyyy-MM-dd");
    }

    public static String getDayAndSecond(long time) {
        return TimeUtils.getDateToString(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getStandardTime(long time) {
        return TimeUtils.getDateToString(time, "yyyy-MM-dd HH:mm");
    }
}
