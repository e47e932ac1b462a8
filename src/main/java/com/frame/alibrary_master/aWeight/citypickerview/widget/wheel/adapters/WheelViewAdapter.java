package com.frame.alibrary_master.aWeight.citypickerview.widget.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮适配器接口
 */
public interface WheelViewAdapter {
	/**
	 * 获取条目数量
	 */
	int getItemsCount();

	/**
	 * 获取条目视图
	 */
	View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * 获取空项目
	 */
	View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * 注册数据观察者
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 注销数据观察者
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
