/*
 * Receives the confirmed hour and minute strings as the time view holds them.
 */
package com.frame.alibrary_master.aWeight.datepickerview;

/**
 * 时间选中监听
 */

public interface OnTimeItemClickListener {
    void onSelected(String h, String m);
}
