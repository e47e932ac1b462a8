/*
 * Loads a paged message list for NewsNoticeActivity and shows it in the activity's rc_newslist
 * through the injected adapter. attachView requests page 1 at once and wires the refresh layout:
 * pull to refresh resets page to 1, load more increments it, and both call getmessage. Each
 * successful response either replaces the accumulated list (page 1) or appends to it, and every
 * response stops the refresh layout's indicators.
 */
package com.syravel.user.presenter;

import android.support.v7.widget.LinearLayoutManager;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syravel.api.UserApi;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.adapter.NewsRvadapter;
import com.syravel.user.model.NewsModel;
import com.syravel.user.view.NewsNoticeActivity;

import java.util.List;

import javax.inject.Inject;

public class NewsNoticePresenter extends MvpPresenter<NewsNoticeActivity> {
    @Inject
    NewsRvadapter newsRvadapter;
    @Inject
    LoadingDialog loadingDialog;
    /**
     * Current page, one based, shared by the listener and the callback so a response knows whether
     * to replace or append.
     */
    int page = 1;
    /**
     * Accumulated items across pages; it has no initial value, and later pages call addAll on it.
     */
    List<NewsModel.DataListBean> newsModelList;

    @Inject
    public NewsNoticePresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        getmessage();
        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getmessage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getmessage();
            }
        });
    }

    /**
     * Shows the loading dialog and hands the request handle to it through setCall; the callback
     * does nothing unless isNotEmptyView reports a view to update.
     */
    private void getmessage() {
        loadingDialog.show();
        loadingDialog.setCall(UserApi.messagelist(page, new RetrofitCallback<NewsModel>() {
            @Override
            public void onComplete(RetrofitResult<NewsModel> result) {
                if (isNotEmptyView()) {

                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        // A page 1 response sets the layout manager and adapter again and replaces
                        // the list, so refreshing after page 3 drops the three shown pages down to
                        // one.
                        if (page == 1) {
                            newsModelList = result.data.getDataList();
                            newsRvadapter.updateList(newsModelList);
                            getView().rc_newslist.setLayoutManager(new LinearLayoutManager(getView()));
                            getView().rc_newslist.setAdapter(newsRvadapter);
                        } else {
                            newsModelList.addAll(result.data.getDataList());
                            newsRvadapter.updateList(newsModelList);
                        }
                        // Both indicators are finished because the same callback serves refresh
                        // and load more.
                        getView().refresh.finishRefresh();
                        getView().refresh.finishLoadMore();
                    } else {
                        loadingDialog.dismiss();
                        getView().refresh.finishRefresh();
                        getView().refresh.finishLoadMore();
                        ToastManager.toast(result.showMsg);
                        if (page > 1) {
                            // A failed later page is given back, so the next load more asks again.
                            page--;
                        }
                    }
                }
            }
        }));

    }
}
