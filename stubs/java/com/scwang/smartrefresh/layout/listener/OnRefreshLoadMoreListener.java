/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener
 * (com.scwang.smartrefresh.layout.listener). The 1.x library is not served for this build, so this
 * is a small working replacement written from the app's listeners.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    /**
     * The user pulled the list down.
     */
    void onRefresh(RefreshLayout refreshLayout);

    /**
     * The list reached its end while more data may follow.
     */
    void onLoadMore(RefreshLayout refreshLayout);
}
