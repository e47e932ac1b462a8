/*
 * Shows a paged list of second-hand listings in a two-column grid, with pull-to-refresh and
 * load-more. `attachView` wires the grid, adapter and refresh listener to the view. `refresh` and
 * load-more both end up in `getUsed`, which requests page `pageNum`. Its callback replaces the
 * list on page 1 or appends to it on later pages, switches the state page, and stops the refresh
 * indicators. `pageNum` and `rentingModels` are shared between the listener and the asynchronous
 * callback.
 */
package com.syravel.community.presenter;

import android.support.v7.widget.GridLayoutManager;

import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syravel.api.CommunityApi;
import com.syravel.community.adapter.UsedRvadapter;
import com.syravel.community.view.UsedFragment;
import com.syravel.model.RentingBeasResponse;
import com.syravel.model.RentingModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UsedPresenter extends MvpPresenter<UsedFragment> {


    @Inject
    UsedRvadapter usedRvadapter;

    /**
     * One-based page index. Load-more raises it before the request, and the callback lowers it
     * again if that request fails.
     */
    private int pageNum=1;
    /**
     * After a page-1 success this holds the list object from the response itself, and later pages
     * are appended to it.
     */
    private List<RentingModel> rentingModels=new ArrayList<>();

    @Inject
    public UsedPresenter(IBaseView baseView) {
        super(baseView);
    }


    @Override
    public void attachView() {
        super.attachView();
        // Second argument 2 gives two columns per row.
        getView().rc_usedlist.setLayoutManager(new GridLayoutManager(getView().getActivity(),2));

        getView().rc_usedlist.setAdapter(usedRvadapter);
        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before `getUsed` so the request asks for the next page.
                pageNum++;
                getUsed();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();

            }
        });

    }

    public void refresh() {

        pageNum = 1;
        // Clears any earlier no-more-data flag, so load-more works again after a refresh that
        // follows reaching the last page.
        getView().refresh.setNoMoreData(false);

        getUsed();
    }



    public void getUsed(){
        CommunityApi.secondHandList(pageNum, new RetrofitCallback<RentingBeasResponse>() {
            @Override
            public void onComplete(RetrofitResult<RentingBeasResponse> result) {
                // The response can arrive after the view is gone, so the callback returns before
                // touching any view.
                if (!isNotEmptyView()) return;
                if (result.status == Status.SUCCESS) {
                       // An empty first page shows the empty state, stops both indicators and
                       // blocks further load-more. The early return skips the adapter update and
                       // the later checks.
                       if(pageNum==1&&result.data.getPageData().getDataList().size()==0){
                           getView().state_page.showEmptyPage("暂无数据");
                           getView().refresh.finishRefresh();
                           getView().refresh.finishLoadMoreWithNoMoreData();
                           return;
                       }
                    getView().state_page.showSucceePage();
                    if (pageNum == 1) rentingModels = result.data.getPageData().getDataList();
                    else
                        rentingModels.addAll(result.data.getPageData().getDataList());
                    usedRvadapter.updateList(rentingModels);
                } else if (result.status == Status.ERROR) {
                    // `Status.ERROR` shows a log-in prompt. Any other non-success status shows the
                    // message carried by the result.
                    getView().state_page.showErrorPage("请先登陆");
                } else
                    getView().state_page.showErrorPage(result.showMsg);

                if (result.status != Status.SUCCESS && pageNum > 1) {
                    // A failed load more gives its page back for the next one.
                    pageNum--;
                }
                // With 3 total pages, loading page 3 makes `pageNum` equal 3, which disables
                // load-more. Pages 1 and 2 leave it enabled.
                if (result.status == Status.SUCCESS && pageNum == result.data.getPageData().getTotalPage()) {
                    getView().refresh.finishLoadMoreWithNoMoreData();
                }

                // Both indicators are stopped on every path that reaches here, success or failure.
                getView().refresh.finishRefresh();
                getView().refresh.finishLoadMore();
            }
        });
    }


}
