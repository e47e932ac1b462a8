/*
 * Screen for reporting a problem. It inflates issue_activity_problem and injects its
 * ProblemIssuePresenter through the Dagger component in initComponent. A tap on tv_issue_start
 * calls issueProblem. Unlike the other issue screens, it binds only a text field and has no
 * image-picking result handling.
 */
package com.syravel.issue.view;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.issue.R;
import com.syravel.issue.R2;
import com.syravel.issue.inject.DaggerAppComponent;
import com.syravel.issue.presenter.ProblemIssuePresenter;

@Route(path = "/issue/ProblemIssueActivity")
public class ProblemIssueActivity extends MvpActivity<ProblemIssuePresenter> {

    @BindView(R2.id.et_content)
    public EditText et_content;


    @Override
    public int layoutId() {
        return R.layout.issue_activity_problem;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    @OnClick({ R2.id.tv_issue_start})
    void OnClick(View view){
        // Only tv_issue_start is bound to this handler; the check guards against other ids.
        if (view.getId() == R.id.tv_issue_start) {
            presenter().issueProblem();
        }
    }
}
