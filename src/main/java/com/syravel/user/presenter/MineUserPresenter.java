/*
 * Lists second-hand posts for MineUsedFragment in a two-column grid, paging through
 * UserApi.secondHandList with the fragment's "type" and "usid" arguments. refresh resets to page 1
 * and re-enables load more, the load-more gesture advances pageNum, and both end in loadDate. Its
 * callback replaces the list on page 1 or appends on later pages, passes it to the adapter,
 * switches the state page between empty, content and error, and stops the refresh and load-more
 * animations.
 */
package com.syravel.user.presenter;

import android.support.v7.widget.GridLayoutManager;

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
import com.syravel.model.RentingBeasResponse;
import com.syravel.model.RentingModel;
import com.syravel.user.adapter.UsedDisplayRvadapter;
import com.syravel.user.view.MineUsedFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述:我的二手
 *
 */
public class MineUserPresenter extends MvpPresenter<MineUsedFragment> {

    /**
     * Only holds the request through setCall; it is never shown here.
     */
    @Inject
    LoadingDialog loadingDialog;

    @Inject
    public SimpleDialog simpleDialog;

    @Inject
    UsedDisplayRvadapter usedDisplayRvadapter;

    /**
     * One-based page of the latest request, set to 1 by refresh.
     */
    private int pageNum;
    /**
     * Items of all pages loaded so far, in page order.
     */
    private List<RentingModel> rentingModels = new ArrayList<>();

    private boolean isHaveDate = true;

    @Inject
    public MineUserPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        // Span count 2 gives two items per row.
        getView().rcy_headlines.setLayoutManager(new GridLayoutManager(getView().getActivity(), 2));
        getView().rcy_headlines.setAdapter(usedDisplayRvadapter);

        // The first load starts before the refresh listener is set.
        refresh();

        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // Advanced before the request is sent; a failed load gives it back.
                pageNum++;
                loadDate();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                refresh();
            }
        });
    }

    public void refresh() {
        pageNum = 1;
        // Clears a no-more-data state left by an earlier last page, so load more works again after
        // a refresh.
        getView().refresh.setNoMoreData(false);
        loadDate();
    }

    public void loadDate() {
        // Arguments are read on each call; they are the "type" and "usid" that
        // MineReleasePresenter put in the bundle.
        loadingDialog.setCall(UserApi.secondHandList(pageNum, getView().getArguments().getInt("type"), getView().getArguments().getInt("usid"), new RetrofitCallback<RentingBeasResponse>() {
            @Override
            public void onComplete(RetrofitResult<RentingBeasResponse> result) {
                if (!isNotEmptyView()) {
                    return;
                }
                if (result.status == Status.SUCCESS) {
                    // An empty first page shows the empty state, ends load more (there is no next
                    // page) and the refresh, and returns before the finish calls at the end.
                    if (pageNum == 1 && result.data.getPageData().getDataList().size() == 0) {
                        getView().state_page.showEmptyPage("暂无数据");
                        getView().refresh.finishLoadMoreWithNoMoreData();
                        getView().refresh.finishRefresh();
                        return;
                    }
                    getView().state_page.showSucceePage();
                    if (pageNum == 1) {
                        // Page 1 replaces the list, so a refresh drops the pages loaded before it.
                        rentingModels = result.data.getPageData().getDataList();
                    } else {
                        rentingModels.addAll(result.data.getPageData().getDataList());
                    }
                    usedDisplayRvadapter.updateList(rentingModels);
                } else {
                    // Status.ERROR shows a fixed login prompt; other failures show the server
                    // message.
                    if(result.status == Status.ERROR){
                        getView().state_page.showErrorPage("请先登陆");
                    }else{
                        getView().state_page.showErrorPage(result.showMsg);
                    }
                    if (pageNum > 1) {
                        // A failed load more gives its page back for the next one.
                        pageNum--;
                    }
                }
                // Example: with totalPage 3, the load of page 3 ends load more; with totalPage 1,
                // page 1 does. Failures skip this check.
                if (result.status == Status.SUCCESS && pageNum == result.data.getPageData().getTotalPage())
                    getView().refresh.finishLoadMoreWithNoMoreData();
                // Both finish calls run on each path except the empty first page, so whichever
                // gesture started the load stops.
                getView().refresh.finishRefresh();
                getView().refresh.finishLoadMore();
            }
        }));
    }

}
