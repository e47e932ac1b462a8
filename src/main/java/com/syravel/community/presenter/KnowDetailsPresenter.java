/*
 * Drives a question-detail screen. It reads the "model" extra from the activity's intent, fetches
 * the question and one page of its answers through CommunityApi.listOfQADetail, fills the header
 * views and answer list, and publishes new answers through CommunityApi.solutioPublish. attachView
 * binds knowDetailsRvadapter to rcy_answer before the first load, so it needs the injected fields
 * already set. pageNum and answerModels are shared by pull-down, pull-up, refresh() and
 * sendAnswer. Every request is passed to loadingDialog.setCall, and every callback checks
 * isNotEmptyView before it touches a view.
 */
package com.syravel.community.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aManager.utils.KeyboardUtils;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.syravel.api.CommunityApi;
import com.syravel.common.utils.DateUtil;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.common.window.LoadingDialog;
import com.syravel.community.adapter.KnowDetailsRvadapter;
import com.syravel.community.view.KnowDetailsActivity;
import com.syravel.model.AnswerModel;
import com.syravel.model.AnswerResponseS;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KnowDetailsPresenter extends MvpPresenter<KnowDetailsActivity> {

    /**
     * Question key read from the "model" intent extra in initQuestion and passed unchanged to both
     * the detail and the publish calls; it is null until attachView runs.
     */
    private String model;
    /**
     * One-based page of the most recent answer request. Refresh paths reset it to 1, load-more
     * adds one, and a failed load-more rolls it back.
     */
    private int pageNum;

    @Inject
    LoadingDialog loadingDialog;
    @Inject
    KnowDetailsRvadapter knowDetailsRvadapter;
    /**
     * Answers shown by the adapter. Page 1 replaces the list, later pages append to it, and a
     * successful sendAnswer inserts at the front.
     */
    List<AnswerModel> answerModels=new ArrayList<>();

    @Override
    public void attachView() {
        super.attachView();

        getView().rcy_answer.setFocusable(false);
        getView().rcy_answer.setLayoutManager(new LinearLayoutManager(getView()));
        getView().rcy_answer.setAdapter(knowDetailsRvadapter);

        // initQuestion must run before loadQuestion so that model and the refresh listener are in
        // place, and pageNum is set to 1 just before the first request.
        initQuestion();
        pageNum = 1;
        loadQuestion();
    }

    @Inject
    public KnowDetailsPresenter(IBaseView baseView) {
        super(baseView);
    }

    private void initQuestion() {
        model=getView().getIntent().getStringExtra("model") ;
        // Pull-down clears the no-more-data flag so pull-up can fire again, then reloads page 1;
        // pull-up requests the next page.
        getView().refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                loadQuestion();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getView().refresh.setNoMoreData(false);
                pageNum = 1;
                loadQuestion();
            }
        });
    }

    /**
     * Reloads from page 1 but, unlike onRefresh, leaves the refresh layout's no-more-data flag as
     * it is.
     */
    public void refresh(){
        pageNum = 1;
        loadQuestion();
    }


    /**
     * Every successful page rewrites the question header (name, avatar, content, time), not only
     * page 1, and then merges the answers into answerModels.
     */
    private void loadQuestion() {
        loadingDialog.setCall(CommunityApi.listOfQADetail(model,pageNum, new RetrofitCallback<AnswerResponseS>() {
            @Override
            public void onComplete(RetrofitResult<AnswerResponseS> result) {
                if (isNotEmptyView()){
                    if (result.status == Status.SUCCESS) {
                        getView().tv_name.setText(result.data.getQuestion().getUser().getNickName());
                        DisplayHelper.loadGlide(getView(), result.data.getQuestion().getUser().getHeadImgUrl(), getView().iv_image);
                        getView().tv_question.setText(result.data.getQuestion().getContent());
                        getView().tv_location.setText(DateUtil.converTime(result.data.getQuestion().getCreateTime()));
                        // Example: page 1 replaces the list with the server's list; page 2
                        // bringing 10 answers appends them, so 10 shown becomes 20.
                        if (pageNum==1){
                            answerModels=result.data.getAnswers().getDataList();
                        }else {
                            answerModels.addAll( result.data.getAnswers().getDataList());
                        }
                        knowDetailsRvadapter.updateList(answerModels);

                    }else {
                        ToastManager.toast(result.showMsg);
                    }
                    if (result.status != Status.SUCCESS && pageNum > 1) {
                        // A failed load more gives its page back for the next one.
                        pageNum--;
                    }
                    // Closes load-more once the page just shown equals totalPage, for example
                    // pageNum 3 with totalPage 3; a later pull-down clears the flag. The check
                    // runs only on success because it reads result.data.
                    if (result.status == Status.SUCCESS && pageNum == result.data.getAnswers().getTotalPage()) {
                        getView().refresh.finishLoadMoreWithNoMoreData();
                    }
                    // Both finish calls run on every outcome, so whichever gesture started the
                    // request stops its spinner.
                    getView().refresh.finishRefresh();
                    getView().refresh.finishLoadMore();
                }
            }
        }));
    }

    /**
     * Publishes the text in et_message as an answer to model. Only a zero-length text is rejected
     * with a toast and no request; whitespace-only text passes TextUtils.isEmpty.
     */
    public void sendAnswer(){
        if (TextUtils.isEmpty(getView().et_message.getText().toString())){
            ToastManager.toast("请输入回答内容");
            return;
        }
        loadingDialog.setCall(CommunityApi.solutioPublish(model,getView().et_message.getText().toString(), new RetrofitCallback<AnswerModel>() {
            @Override
            public void onComplete(RetrofitResult<AnswerModel> result) {
                if (isNotEmptyView()){
                    if (result.status == Status.SUCCESS) {
                        // Inserting at index 0 shows the new answer at the top without reloading
                        // any page, and pageNum is left unchanged.
                        answerModels.add(0,result.data);
                        knowDetailsRvadapter.updateList(answerModels);
                    }else {
                        ToastManager.toast(result.showMsg);
                    }
                    // The input is cleared, the keyboard hidden and focus dropped whether
                    // publishing succeeded or failed.
                    getView().et_message.setText("");
                    KeyboardUtils.hideKeyBoard(getView());
                    getView().et_message.clearFocus();
                }
            }
        }));
    }

}
