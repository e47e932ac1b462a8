/*
 * Row holder contract: look up child views by id and fill text or image children of the row.
 */
package com.frame.alibrary_master.aAdapter;

import android.view.View;

public interface IHolder {
    // 获取标签当前的holder面板
    <T extends View> T getView(int viewId);

    // 获取标签面板
    View getItemView();

    // 设置文本
    void setText(int viewId, Object content);

    // 设置图片
    void setImage(int viewId, int imgResId);
}
