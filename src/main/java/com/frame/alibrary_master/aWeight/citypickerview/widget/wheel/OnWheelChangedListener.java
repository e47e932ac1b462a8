package com.frame.alibrary_master.aWeight.citypickerview.widget.wheel;

/**
 * 滚轮视图监听
 *
 */
public interface OnWheelChangedListener
{

    /**
     * 滚轮改变时调用
     *
     *
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
