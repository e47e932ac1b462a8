/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (com.scwang.smartrefresh.layout.api).
 * The 1.x library is not served for this build, so this is a small working replacement written from
 * the app's calls: the calls the app makes on its refresh layouts, implemented by SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /**
     * Ends a refresh: the spinner goes away.
     */
    RefreshLayout finishRefresh();

    /**
     * Ends a load more; the next scroll to the end loads again unless there is no more data.
     */
    RefreshLayout finishLoadMore();

    /**
     * Ends a load more and stops further ones until setNoMoreData(false).
     */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);
}
