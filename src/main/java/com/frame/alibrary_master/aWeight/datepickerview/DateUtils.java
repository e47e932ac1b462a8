/*
 * Formats today's date and shifts yyyy-MM-dd dates by whole years, the format DatePickerView reads
 * its bounds in.
 */
package com.frame.alibrary_master.aWeight.datepickerview;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtils {
    /**
     * Uses the default locale and time zone to produce today's date.
     */
    public static String yyyyMMddFormat() {
        String result;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            result = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Returns null when date cannot be parsed. Calendar keeps the day valid, e.g. 2024-02-29 plus
     * one year gives 2025-02-28.
     */
    public static String addYear(String date, int amount) {
        String result = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            Date parsedDate = simpleDateFormat.parse(date);
            calendar.setTime(parsedDate);
            calendar.add(Calendar.YEAR, amount);
            result = simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
