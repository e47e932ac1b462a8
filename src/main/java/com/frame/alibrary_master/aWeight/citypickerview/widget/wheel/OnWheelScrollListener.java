package com.frame.alibrary_master.aWeight.citypickerview.widget.wheel;

/**
 * 滚轮视图滚动接口
 */
public interface OnWheelScrollListener {
	/**
	 * 当滚动开始时调用
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * 当滚动结束时调用
	 */
	void onScrollingFinished(WheelView wheel);
}
