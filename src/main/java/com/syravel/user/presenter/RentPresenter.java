/*
 * Loads a paged list of renting entries into a vertical list and keeps it in step with a
 * pull-to-refresh and load-more layout. attachView attaches the adapter, loads page one and
 * installs the listener. refresh resets to page one, and loadDate requests the current pageNum
 * with the fragment's "type" and "usid" arguments. The callback replaces or extends rentingModels,
 * passes the whole list to the adapter, sets the state page and ends the indicators. pageNum is
 * shared between the listener and the callback: it is raised before a load more and rolled back
 * when that load fails.
 */
package com.syravel.user.presenter;

import android.support.v7.widget.LinearLayoutManager;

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
import com.syravel.user.adapter.TenantsDisplayRvadapter;
import com.syravel.user.view.RentFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RentPresenter extends MvpPresenter<RentFragment> {


    @Inject
    public RentPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Inject
    LoadingDialog loadingDialog;

    @Inject
    TenantsDisplayRvadapter tenantsDisplayRvadapter;

    @Inject
    public SimpleDialog simpleDialog;

    /**
     * Page the next request asks for, 1 after a refresh. The listener raises it, and a failed load
     * more lowers it.
     */
    private int pageNum;

    @Override
    public void attachView() {
        super.attachView();
        getView().rcy_headlines.setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().rcy_headlines.setAdapter(tenantsDisplayRvadapter);
        // The first page is requested before the listener exists, so data appears without a pull.
        refresh();
        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before loadDate, so a load more after page 2 requests page 3.
                pageNum++;
                loadDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    /**
     * Rows shown so far. Page 1 makes this field refer to the response's list, and later pages are
     * added onto that list.
     */
    private List<RentingModel> rentingModels = new ArrayList<>();
    private boolean isHaveDate = true;

    public void refresh(){
        pageNum = 1;
        // Lifts the no-more-data state from an earlier last page or empty first page, so load more
        // can fire again.
        getView().refresh.setNoMoreData(false);
        loadDate();
    }

    public void loadDate() {
        // The "type" and "usid" fragment arguments read as 0 when absent, since that is
        // Bundle.getInt's default.
        loadingDialog.setCall(UserApi.tenementList(pageNum, getView().getArguments().getInt("type"), getView().getArguments().getInt("usid"), new RetrofitCallback<RentingBeasResponse>() {
            @Override
            public void onComplete(RetrofitResult<RentingBeasResponse> result) {
                // Nothing below runs unless this check passes; in that case pageNum stays as it
                // was set before the request.
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        // An empty first page shows the empty state, ends load more (there is no
                        // next page) and the refresh, and returns early.
                        if (pageNum == 1 && result.data.getPageData().getDataList().size() == 0) {
                            getView().state_page.showEmptyPage("暂无数据");
                            getView().refresh.finishLoadMoreWithNoMoreData();
                            getView().refresh.finishRefresh();
                            return;
                        }
                        getView().state_page.showSucceePage();
                        if (pageNum == 1) {
                            rentingModels = result.data.getPageData().getDataList();
                        } else {
                            rentingModels.addAll(result.data.getPageData().getDataList());
                        }
                        tenantsDisplayRvadapter.updateList(rentingModels);
                    } else if (result.status == Status.ERROR) {
                        getView().state_page.showErrorPage("请先登陆");
                    } else {
                        getView().state_page.showErrorPage(result.showMsg);
                    }
                    // Example: a load more raised pageNum from 2 to 3 and failed, so this puts it
                    // back to 2 and the next pull asks for 3 again. A failed refresh leaves it at
                    // 1.
                    if (result.status != Status.SUCCESS && pageNum > 1) {
                        // A failed load more gives its page back for the next one.
                        pageNum--;
                    }
                    // Once the page just loaded equals totalPage, load more is closed. The status
                    // test keeps result.data from being read on failure.
                    if(result.status == Status.SUCCESS && pageNum == result.data.getPageData().getTotalPage()){
                        getView().refresh.finishLoadMoreWithNoMoreData();
                    }
                    // Both the refresh and load-more indicators are finished, whichever one
                    // started the request.
                    getView().refresh.finishRefresh();
                    getView().refresh.finishLoadMore();
                }
            }
        }));
    }

}
