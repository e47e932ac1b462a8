package com.frame.alibrary_master.aWeight.citypickerview.widget.wheel;

/**
 * 项目点击接口
 */
public interface OnWheelClickedListener {
	/**
	 * 点击某项时调用
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
}
