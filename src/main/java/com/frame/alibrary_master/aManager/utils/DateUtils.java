/*
 * Converts between date strings, epoch milliseconds and readable durations. Each method builds its
 * own SimpleDateFormat, so no formatter is shared between calls or threads. Most methods catch
 * failures and fall back to a default result (0, "", null, -1, false or the input itself).
 * stringToDate and stringToLong instead pass ParseException on, and compareDate and compareTwoTime
 * catch it. Dates are read and written in the device's default time zone.
 */
package com.frame.alibrary_master.aManager.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    //获取当前时间与创建时间的间隔，即是多少分钟
    public static int differentMinute(String  createTime){
        // Returns 0 when createTime cannot be parsed as "yyyy-MM-dd HH:mm:ss". The division
        // truncates toward zero, so 119 seconds gives 1, and a creation time in the future gives a
        // negative count.
        int minutes=0;
        try {
            SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date create=dateFormat.parse(createTime);
            long currentTime=new Date().getTime();
            long createTimeStamp=create.getTime();
            minutes=(int)((currentTime-createTimeStamp)/(60*1000));
        }catch (Exception e){
            e.printStackTrace();
        }
        return minutes;
    }

    //获取当前时间与创建时间的间隔，即是多少分钟
    public static int differentMinute(long  createTime){
        // Gives the same truncated minute count for an epoch-millisecond timestamp: a difference
        // of 150 000 ms gives 2.
        int minutes=0;
        try {
            long currentTime=new Date().getTime();
            minutes=(int)((currentTime-createTime)/(60*1000));
        }catch (Exception e){
            e.printStackTrace();
        }
        return minutes;
    }

    /**
     * 日期格式化
     *
     * @param pattern yyyy-MM-dd hh:mm:ss        (默认yyyy-MM-dd)
     */
    public static String format(String pattern) {
        // An invalid pattern makes the SimpleDateFormat constructor throw, and the method then
        // returns the empty string.
        String result = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            result = formatter.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 日期格式化 格式：yyyy-MM-dd
     */
    public static String yyyyMMddFormat() {
        return format("yyyy-MM-dd");
    }
    /**
     * 获取星期
     * @return
     */
    public static String dateToWeek(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(formatter.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes weekDays
        // directly. If parsing failed, the calendar still holds the current time and today's
        // weekday is returned.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }
    /**
     * 当前日期加上指定天数 格式：yyyy-MM-dd
     */
    public static String yyyyMMddFormat(int days) {
        String result = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Negative days move backwards. Calendar.add carries across month and year ends, so
            // adding 1 to a month's last day gives the first of the next month. The result stays
            // null if anything throws.
            calendar.add(Calendar.DATE, days);
            result = formatter.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 指定日期加上指定天数 格式：yyyy-MM-dd
     */
    public static String yyyyMMddFormat(String date, int days) {
        String result = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            // A parse failure leaves the result null.
            calendar.setTime(formatter.parse(date));
            calendar.add(Calendar.DATE, days);
            result = formatter.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 日期格式化
     *
     * @param pattern yyyy-MM-dd hh:mm:ss        (默认yyyy-MM-dd)
     *                @param date String
     */
    public static String format(String pattern, String date) {
        String result = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            // Parsing and re-formatting with the same pattern normalises the text. Default lenient
            // parsing rolls overflowing fields over, so month 13 becomes January of the following
            // year, and single-digit fields come back zero-padded.
            result = formatter.format(formatter.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 日期格式化
     *
     * @param pattern yyyy-MM-dd hh:mm:ss        (默认yyyy-MM-dd)
     *                @param date long
     */
    public static String format(String pattern, long date) {
        String result = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            result = formatter.format(new Date(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将毫秒转化为：时:分:秒的形式
     *
     * @param openTime
     * @return
     */
    public static String formatOpenTimeString(long openTime) {
        StringBuffer sb = new StringBuffer();
        // Example: 3 725 000 ms is 3725 s, which gives hour 1, minute 2, second 5 and the text
        // "1:2:05". Only seconds are zero-padded. The hour part is left out when it is 0, so 65
        // 000 ms gives "1:05".
        long time = openTime / 1000;
        int second = (int) (time % 60);
        int minute = (int) (time / 60 % 60);
        int hour = (int) (time / 3600);

        if (hour > 0) {
            sb.append(hour).append(":");
        }
        sb.append(minute).append(":").append(String.format("%02d", second));
        return sb.toString();
    }

    public static long formatMinuteString(long openTime) {
        // Counts whole minutes, truncated: 119 999 ms gives 1.
        return  (openTime / (60 * 1000));
    }

    /**
     * 获取天数
     * <p>
     * 获取两个日期相差天数
     *
     * @param date1
     * @param date2
     * @return
     */
    public static long getDayCount(String date1, String date2) {
        long count = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = formatter.parse(date1);
            Date d2 = formatter.parse(date2);
            // The count is positive when date1 is after date2. The millisecond difference is
            // divided by one day's length and truncated.
            count = (d1.getTime() - d2.getTime()) / (60 * 60 * 24 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 验证日期是否合理是否合理
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return
     */
    public static boolean dateValidate(String startDate, String endDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // With leniency off, out-of-range fields such as month 13 or day 32 throw, and the method
        // returns false. Equal start and end dates return true.
        formatter.setLenient(false);
        try {
            Calendar startCale = Calendar.getInstance();
            startCale.setTime(formatter.parse(startDate));

            Calendar endCale = Calendar.getInstance();
            endCale.setTime(formatter.parse(endDate));
            if (endCale.getTime().getTime() >= startCale.getTime().getTime()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 验证时间格式是否正确
     *
     * @param dateTime
     * @return
     */
    public static boolean datetimeValidate(String dateTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Strict parsing rejects out-of-range fields. DateFormat.parse(String) only has to consume
        // a leading part of the text, so characters after the seconds do not cause a failure.
        formatter.setLenient(false);
        try {
            formatter.parse(dateTime);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取天数
     * <p>
     * 判断某个日期是今天还是昨天
     *
     * @param date
     * @return 0此日期为今天，1此日期为昨天，其余情况为-1
     */
    public static int getDayCount(String date) {
        int dayCount = -1;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            String strNow = formatter.format(new Date());
            // Only the first ten characters, the date part, are compared, so a full "yyyy-MM-dd
            // HH:mm:ss" string is also accepted. A string shorter than ten characters throws, and
            // the result stays -1.
            if (strNow.equals(date.substring(0, 10))) {
                dayCount = 0;
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(formatter.parse(date));
                // The lenient calendar rolls an overflowing day into the next month, so adding one
                // to a month's last day still gives a valid next day.
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
                // Rebuilds "yyyy-MM-dd" by hand, zero-padding month and day so the text matches
                // strNow. If the day after date is today, date was yesterday. Any other date,
                // including future ones, leaves -1.
                String strDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : calendar.get(Calendar.DAY_OF_MONTH));
                if (strNow.equals(strDate)) {
                    dayCount = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayCount;
    }

    /**
     * 获取创建时间后的时间
     * @param date "2010-01-10 00:00:00"
     * @param minute 30
     * @return
     */
    public static String getMinuteAfterDate(String date, int minute) {
        String result = date;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(formatter.parse(date));
            // A MINUTE value past 59 is normalised by the lenient calendar: 50 minutes plus 30
            // becomes 20 minutes into the next hour. On a parse failure the input string is
            // returned unchanged.
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + minute);
            result = formatter.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getCreateTime(String createTime) {
        String result = createTime;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            long nowTime = new Date().getTime();
            long createUnixTime = formatter.parse(createTime).getTime();
            // Picks the largest whole unit. 90 000 s has days 1 and gives "1天前"; 5 400 s gives
            // "1小时前"; 59 s gives "59秒前". A future createTime gives a negative second count.
            // Unparseable input is returned as it was.
            long intervalTime = (nowTime - createUnixTime) / 1000;
            long days = intervalTime / (24 * 60 * 60);
            long hourse = intervalTime / (60 * 60);
            long minute = intervalTime / 60;
            String intervalTimeStr = intervalTime + "秒前";
            if (days > 0) {
                intervalTimeStr = days + "天前";
            } else if (hourse > 0) {
                intervalTimeStr = hourse + "小时前";
            } else if (minute > 0) {
                intervalTimeStr = minute + "分钟前";
            }
            result = intervalTimeStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatSecond(long date){
        String time;
        long hour, minute, second;

        // date is in seconds. 3725 gives 62 minutes, then hour 1, minute 2, second 5, and
        // "01:02:05". Hours of 100 or more are printed in full.
        minute = date / 60;
        second = date % 60;
        hour = minute / 60;
        minute = minute % 60;
        time = (hour < 10 ? "0" +hour : hour) + ":"
                + (minute < 10 ? "0"+minute : minute) + ":"
                + (second < 10 ? "0"+second : second);

        return time;
    }

    public static String  formatToString(long date){
        Date date1=new Date(date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return simpleDateFormat.format(date1);
    }


    public static String MMddhhmm(long time){
        Date date=new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * 将字符串转为时间戳
     * @param dateString "2017-01-01 00:00:00"
     * @return
     * @throws ParseException
     */
    public static long stringToLong(String dateString, String pattern) throws ParseException {
        // A ParseException from stringToDate passes straight to the caller.
        Date date = stringToDate(dateString,pattern);
        if(date == null){
            return 0;
        }else {
            return date.getTime();
        }
    }

    public static Date stringToDate(String dateString, String pattern)
            throws ParseException {
        return new SimpleDateFormat(pattern).parse(dateString);

    }

    //比较该时间是否晚于当前时间
    public static boolean compareDate(String time){
        try {
            long nowTime=System.currentTimeMillis();
            // The date parses to midnight at the start of that day. Today therefore never counts
            // as later and returns false; only tomorrow or a later date returns true.
            long compareTime=stringToLong(time,"yyyy-MM-dd");
            return compareTime>nowTime;//返回true表示比较时间大于现在
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    //比较两个时间谁大谁小，返回大的
    public static String compareTwoTime(String nowTime,String endTime){
        try {
            // With only "HH:mm", both values fall on the same base day, so just the time of day is
            // compared. Ties and parse failures return nowTime.
            long nowTimestamp=stringToLong(nowTime,"HH:mm");
            long endTimeStamp=stringToLong(endTime,"HH:mm");
            if(endTimeStamp>nowTimestamp){
                return endTime;
            }else {
                return nowTime;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return nowTime;
    }

}
