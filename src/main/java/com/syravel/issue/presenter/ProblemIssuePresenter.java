/*
 * Publishes a text-only problem post. issueProblem checks the content field, shows the loading
 * dialog and sends the text. On success it posts KnowEvent and closes the activity.
 */
package com.syravel.issue.presenter;

import android.text.TextUtils;

import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.IssueApi;
import com.syravel.common.window.LoadingDialog;
import com.syravel.event.KnowEvent;
import com.syravel.issue.view.ProblemIssueActivity;

import javax.inject.Inject;

public class ProblemIssuePresenter extends MvpPresenter<ProblemIssueActivity> {
    /**
     * Set by ProblemIssuePresenter_MembersInjector after construction, so it is still null inside
     * the constructor.
     */
    @Inject
    LoadingDialog loadingDialog;

    @Inject
    public ProblemIssuePresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
    }

    public void issueProblem() {
        // Empty content shows a toast and returns before the dialog opens or any request is sent.
        if (TextUtils.isEmpty(getView().et_content.getText().toString())){
            ToastManager.toast("请填写内容");
            return;
        }
        loadingDialog.show();
        loadingDialog.setCall(IssueApi.solutionublish(getView().et_content.getText().toString(), new RetrofitCallback() {
            @Override
            public void onComplete(RetrofitResult response) {
                // The callback ignores results once the view is gone. Otherwise the dialog is
                // dismissed after both success and failure, and on failure the toast shows the
                // message from the response.
                if (isNotEmptyView()) {
                    if (response.status == Status.SUCCESS) {
                        ToastManager.toast("发布成功");
                        EventManager.post(new KnowEvent());
                        getView().finish();
                    } else {
                        ToastManager.toast(response.showMsg);
                    }
                    loadingDialog.dismiss();
                }
            }
        }));

    }
}
