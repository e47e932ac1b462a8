/*
 * Converts between epoch-millisecond timestamps, date strings and readable durations, building a
 * new SimpleDateFormat in every call so that no formatter instance is shared. compareTimeWithTwo
 * and countdownTimeStamp both parse through formatTimeStrToStamp, which fixes the pattern to
 * yyyy-MM-dd HH:mm:ss and yields 0 when parsing fails. The duration formatters take seconds, not
 * milliseconds, and split them with integer division and remainders.
 */
package com.syravel.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * 时间转换，时间戳转日期
     *
     * @param time    时间戳
     * @param pattern 日期格式
     */
    public static String getDateToString(long time, String pattern) {

        Date d = new Date(time);
        // Formatting uses the JVM default time zone, so one timestamp can print differently on
        // machines configured differently.
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }

    /**
     * string转日期date，再转时间戳，解析失败时返回当前时间
     *
     * @param strTime 时间字符串
     * @param pattern 日期格式
     */
    public static long getStringToDate(String strTime, String pattern) {

        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        // This current time is the fallback: when parsing fails, the catch only prints the stack
        // trace and this value is returned.
        Date date = new Date();

        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }


    /**
     * 判断当前日期是否在当前区间内
     * @param dateBegin 区间开始时间
     * @param dateEnd   区间结束时间
     */
    public static boolean compareTimeWithTwo(String dateBegin, String dateEnd) {

        long ts = System.currentTimeMillis();
        long timestampBegin = formatTimeStrToStamp(dateBegin);
        long timestampEnd = formatTimeStrToStamp(dateEnd);
        // Both bounds are inclusive. A bound that fails to parse becomes 0, so a bad begin string
        // is met by any current time.
        return ts >= timestampBegin && ts <= timestampEnd;
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间转为时间戳，解析失败时返回0
     */
    private static long formatTimeStrToStamp(String timeStr) {

        SimpleDateFormat fromat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long tTime = 0;

        try {
            tTime = fromat.parse(timeStr).getTime();
        } catch (ParseException e) {

        }

        return tTime;
    }

    /**
     * 获取距指定时间的倒计时，返回毫秒数
     */
    public static long countdownTimeStamp(String timeStr) {
        long tTime = formatTimeStrToStamp(timeStr);
        // Positive while the target is ahead and negative once it has passed; a target one minute
        // away gives about 60000.
        return tTime - System.currentTimeMillis();
    }


    /**
     * 将时间戳转化为小时 分 秒
     *
     * @param time 时间戳
     * @return String[] eg. 11:22:33 [0] --- 11; [1] --- 22;...
     */
    public static String[] getHMS(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // Splitting "11:22:33" on ':' gives {"11","22","33"}, read from the default time zone's
        // clock rather than as elapsed hours.
        return sdf.format(calendar.getTime()).split(":");
    }

    /**
     * 将秒数格式化为xx:xx:xx（时:分:秒）
     */
    public static String getHourmin(Long mss) {
        // Example: 3725 gives minute 62 and second 5, then hour 1 and minute 2, so "01:02:05";
        // hours of 100 or more print without padding.
        Integer second = mss.intValue();//秒数
        Integer minute = 0;//分钟
        Integer hour = 0;//小时
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        String stringSecond = second < 10 ? "0" + second + "" : second + "";
        String stringMin = minute < 10 ? "0" + minute + "" : minute + "";
        String strHour = hour < 10 ? "0" + hour + "" : hour + "";

        return strHour + ":" + stringMin + ":" + stringSecond;
    }

    /**
     * 当前秒数转成xx天xx时xx分格式
     */
    public static String getStrOfMinute(long second) {
        if (second < 0) {
            // Negative input returns a message string instead of a duration.
            return "秒数必须大于0";
        }
        // hour is taken within the day and minute within the hour, e.g. 3725 gives hour 1 and
        // minute 2.
        long day = second / (24 * 3600);
        long hour = second % (24 * 3600) / 3600;
        long minute = second % 3600 / 60;
        long s = second % 60;
        // Anything under a minute, including 0, reports one minute; longer values drop leftover
        // seconds, so 3725 gives "1时2分".
        if (second < 60) {
            return "1分";
        } else if (second >= 60 && second < 3600) {
            return minute + "分";
        } else if (second >= 3600 && second < 3600 * 24) {
            return hour + "时" + minute + "分";
        } else {
            return day + "天" + hour + "时" + minute + "分";
        }
    }


    /**
     * 当前秒数转成xx天xx时xx分xx秒格式
     */
    public static String getStrOfSeconds(long second) {
        if (second < 0) {
            return "秒数必须大于0";
        }
        long day = second / (24 * 3600);
        long hour = second % (24 * 3600) / 3600;
        long minute = second % 3600 / 60;
        long s = second % 60;
        if (second < 60) {
            return second + "秒";
        } else if (second >= 60 && second < 3600) {
            return minute + "分" + s + "秒";
        } else if (second >= 3600 && second < 3600 * 24) {
            return hour + "时" + minute + "分" + s + "秒";
        } else {
            // Example: 90061 gives day 1 and a remainder of 3661, so hour 1, minute 1 and s 1.
            return day + "天" + hour + "时" + minute + "分" + s + "秒";
        }
    }
}
