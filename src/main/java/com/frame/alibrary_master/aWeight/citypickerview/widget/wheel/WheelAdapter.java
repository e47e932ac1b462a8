/*
 * Supplies a wheel's item count, item text by index and the longest text's length.
 */
package com.frame.alibrary_master.aWeight.citypickerview.widget.wheel;

/**
 * 滚轮适配器接口
 */
public interface WheelAdapter {
	int getItemsCount();// 获取条目数

	String getItem(int index);// 根据下标获取条目文字

	int getMaximumLength();// 获取最大文字的长度
}
