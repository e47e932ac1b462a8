/*
 * Presenter for HeadlinesUserFragment that pages a headlines list into the injected adapter,
 * driven by pull-to-refresh and load-more. pageNum is the shared cursor: refresh() sets it to 1,
 * onLoadMore() advances it before each request, and a failed later page steps it back. Each
 * successful response posts a PublishEvent first, then shows the empty page, replaces the list on
 * page 1, or appends to it on later pages.
 */
package com.syravel.user.presenter;

import android.support.v7.widget.LinearLayoutManager;

import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syravel.api.UserApi;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.SimpleDialog;
import com.syravel.model.HeadlinesModel;
import com.syravel.model.HeadlinesResponseS;
import com.syravel.user.adapter.HeadlinesDisplayRvadapter;
import com.syravel.user.event.PublishEvent;
import com.syravel.user.view.HeadlinesUserFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HeadlinesUserPresenter extends MvpPresenter<HeadlinesUserFragment> {

    @Inject
    LoadingDialog loadingDialog;
    @Inject
    HeadlinesDisplayRvadapter headlinesDisplayRvadapter;
    public @Inject
    SimpleDialog simpleDialog;

    /**
     * Stays 0 until refresh() in attachView sets it; each request asks for this page.
     */
    private int pageNum;
    //是否有更多数据
    private boolean isHaveDate = true;
    /**
     * Page 1 swaps in the response's list object and later pages addAll into it. The adapter
     * receives this same list each time.
     */
    private List<HeadlinesModel> headlinesModels = new ArrayList<>();

    @Inject
    public HeadlinesUserPresenter(IBaseView view) {
        super(view);
    }

    @Override
    public void attachView() {
        super.attachView();
        getView().rcy_headlines.setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().rcy_headlines.setAdapter(headlinesDisplayRvadapter);
        // The first load starts before the listener is set, so it does not come from the refresh
        // layout.
        refresh();
        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request. For example, from page 2 a load more asks for 3; if
                // that fails, the callback sets pageNum back to 2, so the next load more asks for
                // 3 again.
                pageNum++;
                loadDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    private void refresh() {
        pageNum = 1;
        // Clears any no-more-data state left by an earlier last page, so load more works again.
        getView().refresh.setNoMoreData(false);
        loadDate();
    }

    private void loadDate() {
        // Bundle.getInt returns 0 when type or usid is missing from the fragment's arguments, and
        // that 0 is sent as is.
        loadingDialog.setCall(UserApi.headLinelist(pageNum, getView().getArguments().getInt("type"), getView().getArguments().getInt("usid"), new RetrofitCallback<HeadlinesResponseS>() {
            @Override
            public void onComplete(RetrofitResult<HeadlinesResponseS> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        // Posted on every success before the empty check, so subscribers also get
                        // the publish data of an empty page.
                        EventManager.post(new PublishEvent(result.data.getPublishData()));
                        // An empty first page shows the empty state and returns early. On this
                        // path it ends load more (there is no next page) and the refresh itself.
                        if (pageNum == 1 && result.data.getPageData().getDataList().size() == 0) {
                            getView().state_page.showEmptyPage("暂无数据");
                            getView().refresh.finishLoadMoreWithNoMoreData();
                            getView().refresh.finishRefresh();
                            return;
                        }
                        getView().state_page.showSucceePage();
                        if (pageNum == 1) {
                            headlinesModels = result.data.getPageData().getDataList();
                        } else {
                            headlinesModels.addAll(result.data.getPageData().getDataList());
                        }
                        headlinesDisplayRvadapter.updateList(headlinesModels);
                    } else if (result.status == Status.ERROR) {
                        getView().state_page.showErrorPage("请先登陆");
                    } else {
                        getView().state_page.showErrorPage(result.showMsg);
                    }
                    if (result.status != Status.SUCCESS && pageNum > 1) {
                        // A failed load more gives its page back for the next one.
                        pageNum--;
                    }
                    // This is an exact match against the reported total: with totalPage 3, only
                    // the response for page 3 ends load more.
                    if (result.status == Status.SUCCESS && pageNum == result.data.getPageData().getTotalPage()) {
                        getView().refresh.finishLoadMoreWithNoMoreData();
                    }
                    // Both finish calls run on every path except the empty-first-page return, so
                    // whichever gesture started the load is stopped.
                    getView().refresh.finishRefresh();
                    getView().refresh.finishLoadMore();
                }
            }
        }));
    }


}
