/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout). The 1.x
 * library is not served for this build, so this is a small working replacement written from the
 * app's calls. Pull-to-refresh is the served support SwipeRefreshLayout's own gesture and spinner;
 * onRefresh is called when the pull is released far enough.
 * Load more is added on top: it fires when the RecyclerView or ListView inside is scrolled to its
 * end, or dragged up past its end (so a short list can load more too), and not again until
 * finishLoadMore. finishLoadMoreWithNoMoreData / setNoMoreData(true) stop it until
 * setNoMoreData(false). Like SwipeRefreshLayout it holds one content view; the list may sit anywhere
 * inside it.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    /**
     * True from onLoadMore until finishLoadMore / finishLoadMoreWithNoMoreData.
     */
    private boolean loadingMore;
    private boolean noMoreData;
    /**
     * The scrolling list inside the content view, found at the first layout.
     */
    private View list;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (list == null) {
            list = findList(this);
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        loadMoreAtEnd(false);
                    }
                });
            } else if (list instanceof AbsListView) {
                ((AbsListView) list).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int first, int visible, int total) {
                        loadMoreAtEnd(false);
                    }
                });
            }
        }
    }

    /**
     * First RecyclerView or AbsListView in the content, breadth first.
     */
    private static View findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView || child instanceof AbsListView) {
                return child;
            }
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                View found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The pull-down gesture starts only when the list itself is at its top, even when it is
     * wrapped in other views.
     */
    @Override
    public boolean canChildScrollUp() {
        return list != null ? list.canScrollVertically(-1) : super.canChildScrollUp();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.onTouchEvent(ev);
        refreshIfPulled(wasRefreshing);
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        boolean wasRefreshing = isRefreshing();
        super.onStopNestedScroll(target);
        refreshIfPulled(wasRefreshing);
    }

    /**
     * A pull released far enough has just set the spinner going: the refresh starts now.
     * SwipeRefreshLayout's own OnRefreshListener would wait for the end of the spinner's view
     * animation, which Robolectric's animation runner never reports.
     */
    private void refreshIfPulled(boolean wasRefreshing) {
        if (!wasRefreshing && isRefreshing() && listener != null) {
            listener.onRefresh(this);
        }
    }

    /**
     * A drag up that the list could not use (it is at its end) asks for more.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0) {
            loadMoreAtEnd(true);
        }
    }

    /**
     * Scroll events load more when the list has been scrolled down to its last row.
     */
    private void loadMoreAtEnd(boolean draggedPastEnd) {
        if (listener == null || loadingMore || noMoreData || isRefreshing() || list == null) {
            return;
        }
        if (draggedPastEnd || (list.canScrollVertically(-1) && !list.canScrollVertically(1))) {
            loadingMore = true;
            listener.onLoadMore(this);
        }
    }
}
