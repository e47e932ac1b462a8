/*
 * Common contract for list-backed adapters: callers replace, remove or clear the data, read it
 * back by position or as a whole, and reach the bound view.
 */
package com.frame.alibrary_master.aAdapter;

import com.frame.alibrary_master.aView.IBaseView;

import java.util.List;

public interface IAdapter<T> {
    // 更新列表数据
    void updateList(List<T> list);

    // 删除列表数据
    void remove(List<T> list);

    // 清空列表数据
    void clear();

    // 更新数组数据
    void updateList(T[] list);

    // 获取数据列表
    List<T> getList();

    // 获取绑定的视图
    IBaseView getBindView();

    // 初始化适配器
    void initAdapter();

    // 获取每个条目
    T getItem(int position);
}
