/*
 * Callback the load-more adapter calls when its footer comes into view.
 */
package com.frame.alibrary_master.aAdapter.more;

public interface OnLoadMoreListener {

    void onLoadMore();
}
