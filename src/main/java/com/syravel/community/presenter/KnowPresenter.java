/*
 * Lists questions page by page for KnowFragment. attachView binds knowRvadapter to rc_knowlist and
 * routes pull-down to refresh and pull-up to the next page; loadDate requests page pageNum from
 * CommunityApi.solutionlistOfQA. The callback shows an empty, list or error state on state_page,
 * keeps questionModels in step with the pages loaded, closes load-more after the last page and
 * stops both spinners. attachView itself starts no request, so the first page arrives through
 * refresh() or a pull-down.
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
import com.syravel.community.adapter.KnowRvadapter;
import com.syravel.community.view.KnowFragment;
import com.syravel.model.QuestionModel;
import com.syravel.model.QuestionResponseS;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KnowPresenter extends MvpPresenter<KnowFragment> {

    /**
     * Questions from every page loaded so far; page 1 replaces the list and later pages append to
     * it.
     */
    private List<QuestionModel> questionModels=new ArrayList<>();
    /**
     * One-based page of the latest request. It stays 0 until refresh sets it to 1, so a pull-up
     * before any refresh asks for page 1.
     */
    private int pageNum;

    @Inject KnowRvadapter knowRvadapter;
    @Inject LoadingDialog loadingDialog;

    @Override
    public void attachView() {
        super.attachView();
        getView().rc_knowlist.setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().rc_knowlist.setAdapter(knowRvadapter);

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
    public KnowPresenter(IBaseView baseView) {
        super(baseView);
    }

    /**
     * Restarts paging at page 1 and clears no-more-data, so load-more works again after the last
     * page was reached.
     */
    public void refresh(){
        pageNum = 1;
        getView().refresh.setNoMoreData(false);
        loadDate();
    }

    /**
     * Uses pageNum exactly as the last refresh or load-more left it, so direct callers must set
     * the page first.
     */
    public void loadDate(){
        loadingDialog.setCall(CommunityApi.solutionlistOfQA(pageNum, new RetrofitCallback<QuestionResponseS>() {
            @Override
            public void onComplete(RetrofitResult<QuestionResponseS> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        // Example: an empty page 1 shows the empty state, closes load-more and
                        // returns before the shared finish and rollback steps. An empty later page
                        // falls through and appends nothing.
                        if (pageNum == 1 && result.data.getPageData().getDataList().size()==0) {
                            getView().state_page.showEmptyPage("暂无数据");
                            getView().refresh.finishRefresh();
                            getView().refresh.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        getView().state_page.showSucceePage();
                        if (pageNum == 1) {
                            questionModels=result.data.getPageData().getDataList();
                        } else {
                            questionModels.addAll(result.data.getPageData().getDataList());
                        }
                        knowRvadapter.updateList(questionModels);
                    } else if (result.status == Status.ERROR) {
                        getView().state_page.showErrorPage("请先登陆");
                    } else {
                        getView().state_page.showErrorPage(result.showMsg);
                    }
                    if (result.status != Status.SUCCESS && pageNum > 1) {
                        // A failed load more gives its page back for the next one.
                        pageNum--;
                    }
                    // Example: with totalPage 4, receiving page 4 closes load-more until refresh
                    // clears the flag.
                    if (result.status == Status.SUCCESS && pageNum == result.data.getPageData().getTotalPage()) {
                        getView().refresh.finishLoadMoreWithNoMoreData();
                    }
                    // Runs on every outcome that reaches here; on success the dialog was already
                    // dismissed at the top of the branch.
                    loadingDialog.dismiss();
                    getView().refresh.finishRefresh();
                    getView().refresh.finishLoadMore();
                }
            }
        }));
    }

}
