package com.frame.alibrary_master.aAdapter.constant;

/**
 * Load-more states given to setMoreCurrentStatus.
 */
public enum MoreStatus {
    EMPTY,    // 空视图

    LOADING,   // 上拉加载中

    FAIL,     // 上拉失败

    FINISH    // 上拉加载完毕
}
