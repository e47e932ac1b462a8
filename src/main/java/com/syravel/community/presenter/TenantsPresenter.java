/*
 * Pages through tenant listings for TenantsFragment. attachView binds tenantsRvadapter to
 * rc_tenantslist and routes pull-down to refresh and pull-up to the next page; loadDate requests
 * page pageNum from CommunityApi.tenementList. Its callback shows an empty, list or error state on
 * state_page, keeps rentingModels matched to the pages loaded, closes load-more after the last
 * page and stops both spinners. attachView issues no request, so page 1 arrives only through
 * refresh or a pull-down.
 */
package com.syravel.community.presenter;

import android.support.v7.widget.LinearLayoutManager;

import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syravel.api.CommunityApi;
import com.syravel.common.window.LoadingDialog;
import com.syravel.community.adapter.TenantsRvadapter;
import com.syravel.community.view.TenantsFragment;
import com.syravel.model.RentingBeasResponse;
import com.syravel.model.RentingModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 租客presenter
 */
public class TenantsPresenter extends MvpPresenter<TenantsFragment> {

    /**
     * Bound to rc_tenantslist and handed the whole rentingModels list after each successful page.
     */
    @Inject TenantsRvadapter tenantsRvadapter;
    /**
     * Listings from all pages loaded so far; page 1 replaces the list and later pages append to
     * it.
     */
    private List<RentingModel> rentingModels=new ArrayList<>();
    @Inject LoadingDialog loadingDialog;
    /**
     * One-based page of the latest request. It is 0 until refresh sets it to 1, so a pull-up
     * before any refresh asks for page 1.
     */
    private int pageNum;


    @Override
    public void attachView() {
        super.attachView();
        getView().rc_tenantslist.setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().rc_tenantslist.setAdapter(tenantsRvadapter);

        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                loadDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    @Inject
    public TenantsPresenter(IBaseView baseView) {
        super(baseView);
    }

    /**
     * Restarts at page 1 and clears no-more-data so load-more can run again after the last page.
     */
    public void refresh(){
        pageNum = 1;
        getView().refresh.setNoMoreData(false);
        loadDate();
    }

    public void loadDate(){
        loadingDialog.setCall(CommunityApi.tenementList(pageNum, new RetrofitCallback<RentingBeasResponse>() {
            @Override
            public void onComplete(RetrofitResult<RentingBeasResponse> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        // Example: an empty first page shows the empty state, closes load-more and
                        // returns before the shared finish calls. An empty later page appends
                        // nothing and carries on.
                        if (pageNum == 1 && result.data.getPageData().getDataList().size()==0) {
                            getView().state_page.showEmptyPage("暂无数据");
                            getView().refresh.finishRefresh();
                            getView().refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        getView().state_page.showSucceePage();
                        if (pageNum == 1) {
                            rentingModels=result.data.getPageData().getDataList();
                        } else {
                            rentingModels.addAll(result.data.getPageData().getDataList());
                        }
                        tenantsRvadapter.updateList(rentingModels);
                    } else if (result.status == Status.ERROR) {
                        getView().state_page.showErrorPage("请先登陆");
                    } else {
                        getView().state_page.showErrorPage(result.showMsg);
                    }
                    if (result.status != Status.SUCCESS && pageNum > 1) {
                        // A failed load more gives its page back for the next one.
                        pageNum--;
                    }
                    // Example: with totalPage 2, receiving page 2 closes load-more. If totalPage
                    // is 0 while page 1 had items, pageNum never matches it and load-more stays
                    // open.
                    if (result.status == Status.SUCCESS && pageNum == result.data.getPageData().getTotalPage()) {
                        getView().refresh.finishLoadMoreWithNoMoreData();
                    }
                    // Runs for every outcome that reaches here; on success the dialog was already
                    // dismissed earlier in the branch.
                    loadingDialog.dismiss();
                    getView().refresh.finishRefresh();
                    getView().refresh.finishLoadMore();
                }
            }
        }));
    }

}
