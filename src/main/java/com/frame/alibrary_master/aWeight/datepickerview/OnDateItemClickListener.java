/*
 * Receives the confirmed date as the year, a two-digit month and a two-digit day, all strings.
 */
package com.frame.alibrary_master.aWeight.datepickerview;

/**
 * 日期选中监听
 */

public interface OnDateItemClickListener {
    void onSelected(String y, String m, String d);
}
