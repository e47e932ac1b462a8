/*
 * Loads a paged list of red bag entries into a three-column grid and keeps it in step with a
 * pull-to-refresh and load-more layout. attachView sets up the grid, starts the first load and
 * installs the listener. refresh resets to page one, and loadDate requests the current pageNum
 * using the fragment's "type" and "usid" arguments. The callback either replaces or extends
 * redBagModels, passes the whole list to the adapter, switches the state page and closes the
 * indicators. pageNum is the shared state: load more raises it before the request, and a failed
 * load more lowers it again.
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
import com.syravel.user.adapter.RedBagDisplayRvadapter;
import com.syravel.user.model.RedBagModel;
import com.syravel.user.model.RedBagResponse;
import com.syravel.user.view.RedbagsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RedBagPresenter extends MvpPresenter<RedbagsFragment> {


    @Inject
    public RedBagPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Inject
    LoadingDialog loadingDialog;

    @Inject
    RedBagDisplayRvadapter redBagDisplayRvadapter;

    /**
     * Page the next request asks for, starting at 1. Only refresh, the load-more listener and the
     * failure rollback change it.
     */
    private int pageNum;

    @Override
    public void attachView() {
        super.attachView();
        getView().rcy_headlines.setLayoutManager(new GridLayoutManager(getView().getActivity(), 3));
        getView().rcy_headlines.setAdapter(redBagDisplayRvadapter);
        // The first load runs before the listener is set, so the grid fills without a pull
        // gesture.
        refresh();
        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so that loadDate asks for the following page, for
                // example 2 after page 1 is shown.
                pageNum++;
                loadDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    public void refresh(){
        pageNum = 1;
        // Clears the no-more-data state left by a last page or an empty first page, so load more
        // works again after a refresh.
        getView().refresh.setNoMoreData(false);
        loadDate();
    }

    /**
     * Holds every row shown so far. Page 1 points this field at the response's own list, and later
     * pages are appended to that same list.
     */
    private List<RedBagModel> redBagModels = new ArrayList<>();

    public void loadDate() {
        // Bundle.getInt yields 0 when "type" or "usid" is absent from the fragment's arguments.
        loadingDialog.setCall(UserApi.queryDistributeList(pageNum, getView().getArguments().getInt("type"), getView().getArguments().getInt("usid"), new RetrofitCallback<RedBagResponse>() {
            @Override
            public void onComplete(RetrofitResult<RedBagResponse> result) {
                // Every view update sits behind this check. When it fails, the response is dropped
                // and pageNum keeps whatever value it was given before the request.
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        // An empty first page shows the empty state, ends load more (there is no
                        // next page) and the refresh, and returns before the checks below.
                        if (pageNum == 1 && result.data.getPageData().getDataList().size() == 0) {
                            getView().state_page.showEmptyPage("暂无数据");
                            getView().refresh.finishLoadMoreWithNoMoreData();
                            getView().refresh.finishRefresh();
                            return;
                        }
                        getView().state_page.showSucceePage();
                        if (pageNum == 1) {
                            redBagModels = result.data.getPageData().getDataList();
                        } else {
                            redBagModels.addAll(result.data.getPageData().getDataList());
                        }
                        // The adapter always receives the full accumulated list, not only the new
                        // page.
                        redBagDisplayRvadapter.updateList(redBagModels);
                    } else if (result.status == Status.ERROR) {
                        getView().state_page.showErrorPage("请先登陆");
                    } else {
                        getView().state_page.showErrorPage(result.showMsg);
                    }
                    if (result.status != Status.SUCCESS && pageNum > 1) {
                        // A failed load more gives its page back for the next one.
                        pageNum--;
                    }
                    // Marks the end once the page just shown is the last one, for example pageNum
                    // 3 with totalPage 3. Because of the status test, result.data is only read on
                    // success.
                    if(result.status == Status.SUCCESS && pageNum == result.data.getPageData().getTotalPage()){
                        getView().refresh.finishLoadMoreWithNoMoreData();
                    }
                    // Both indicators are finished whichever gesture started this load.
                    getView().refresh.finishRefresh();
                    getView().refresh.finishLoadMore();
                }
            }
        }));
    }

}
