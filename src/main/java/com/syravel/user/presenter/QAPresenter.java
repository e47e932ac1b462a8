/*
 * Loads a paged question list for a QAFragment and shows it in rcy_headlines through the injected
 * adapter, switching the fragment's state page between content, empty and error. attachView sets
 * up the list, loads the first page and wires the refresh layout: refresh goes back to page 1 and
 * clears the no-more-data flag, and load more increments pageNum. The query type and user id come
 * from the fragment's arguments under "type" and "usid".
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
import com.syravel.model.QuestionModel;
import com.syravel.model.QuestionResponseS;
import com.syravel.user.adapter.KnowDisplayRvadapter;
import com.syravel.user.view.QAFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QAPresenter extends MvpPresenter<QAFragment> {
    @Inject
    LoadingDialog loadingDialog;
    @Inject
    KnowDisplayRvadapter knowDisplayRvadapter;
    @Inject
    public SimpleDialog simpleDialog;
    /**
     * Accumulated questions: page 1 replaces the reference with the response list, and later pages
     * append to it.
     */
    private  List<QuestionModel> questionModels=new ArrayList<>();
    /**
     * Page last requested, one based once refresh has run; it is zero before attachView.
     */
    private int pageNum;

    @Inject
    public QAPresenter(IBaseView baseView) {
        super(baseView);

    }

    @Override
    public void attachView() {
        super.attachView();
        getView().rcy_headlines.setLayoutManager(new LinearLayoutManager(getView().getActivity()));
        getView().rcy_headlines.setAdapter(knowDisplayRvadapter);
        refresh();
        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                loadDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }
    /**
     * Going back to page 1 and clearing the no-more-data flag lets load more work again after the
     * last page was reached.
     */
    public void refresh() {
        pageNum=1;
        getView().refresh.setNoMoreData(false);
        loadDate();
    }
    /**
     * The call is handed to the loading dialog through setCall, but show is never called here,
     * unlike in the news presenter.
     */
    public void loadDate() {
        loadingDialog.setCall(UserApi.solutionlistOfQA(pageNum, getView().getArguments().getInt("type"), getView().getArguments().getInt("usid"), new RetrofitCallback<QuestionResponseS>() {
            @Override
            public void onComplete(RetrofitResult<QuestionResponseS> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        // An empty first page shows the empty state, ends load more (there is no
                        // next page) and the refresh, and returns early.
                        if(pageNum==1&&result.data.getPageData().getDataList().size()==0){
                            getView().state_page.showEmptyPage("暂无数据");
                            getView().refresh.finishLoadMoreWithNoMoreData();
                            getView().refresh.finishRefresh();
                            return;
                        }
                        getView().state_page.showSucceePage();
                        if(pageNum==1){
                            questionModels = result.data.getPageData().getDataList();
                        }else {
                            questionModels.addAll(result.data.getPageData().getDataList());
                        }
                        knowDisplayRvadapter.updateList(questionModels);
                    }else if (result.status == Status.ERROR) {
                        // Status.ERROR shows a fixed prompt, and any other failed status shows the
                        // server's showMsg.
                        getView().state_page.showErrorPage("请先登陆");
                    }else {
                        getView().state_page.showErrorPage(result.showMsg);
                    }
                    if (result.status != Status.SUCCESS && pageNum > 1) {
                        // A failed load more gives its page back for the next one.
                        pageNum--;
                    }
                    // Reaching the total page count ends load more; for example, totalPage 3 with
                    // pageNum 3 stops further load-more requests until refresh clears the flag.
                    if(result.status == Status.SUCCESS && pageNum==result.data.getPageData().getTotalPage()){
                        getView().refresh.finishLoadMoreWithNoMoreData();
                    }
                    // Both indicators finish on every response, since one callback serves refresh
                    // and load more.
                    getView().refresh.finishRefresh();
                    getView().refresh.finishLoadMore();
                }
            }
        }));
    }
}
