/*
 * Adds the row layout and per-position binding that holder-based adapters use.
 */
package com.frame.alibrary_master.aAdapter;

public interface IBaseAdapter<T> extends IAdapter<T> {

    // 定义布局
    int layoutId();

    // 绑定数据
    void onBindItemViewHolder(IHolder holder, int position);
}
