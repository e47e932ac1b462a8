/*
 * Adds load-more support: callers set the current MoreStatus and a listener, then ask the adapter
 * to refresh the load-more view's state.
 */
package com.frame.alibrary_master.aAdapter;

import com.frame.alibrary_master.aAdapter.constant.MoreStatus;
import com.frame.alibrary_master.aAdapter.more.OnLoadMoreListener;

public interface IMoreAdapter<T> extends IBaseAdapter<T> {

     // 更新当前更多标识
    void setMoreCurrentStatus(MoreStatus status);

    // 设置监听器
    void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener);

    // 更新更多视图状态
    void updateMoreHolderState();

}
