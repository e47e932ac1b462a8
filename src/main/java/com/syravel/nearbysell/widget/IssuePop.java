/*
 * Shows a popup where the user picks what kind of post to publish. Each choice routes to one of
 * four publish screens through ARouter, and any tap closes the popup. The injectable constructor
 * makes it dismissable by touching outside and sets its animation. layoutId supplies the layout
 * that holds the five clickable ids.
 */
package com.syravel.nearbysell.widget;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.popup.BasePopup;
import com.syravel.nearbysell.R;

import javax.inject.Inject;

public class IssuePop extends BasePopup {
    @Inject
    public IssuePop(IBaseView baseView) {
        super(baseView);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.common_popwin_anim_style);
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
    }

    @OnClick({R.id.iv_close_issue, R.id.ll_issue_headlines, R.id.ll_issue_renting, R.id.ll_issue_problem, R.id.ll_issue_second_hand})
    void OnClick(View view) {
        switch (view.getId()) {
            // The close button has no body of its own; like every branch it reaches the dismiss
            // call below, so closing is just dismissal.
            case R.id.iv_close_issue:
                break;
            case R.id.ll_issue_renting://发布求租
                ARouter.getInstance().build("/issue/RentingIssueActivity").navigation();
                break;
            case R.id.ll_issue_second_hand://发布二手
                ARouter.getInstance().build("/issue/SecondHandIssueActivity").navigation();
                break;
            case R.id.ll_issue_problem://发布问答
                ARouter.getInstance().build("/issue/ProblemIssueActivity").navigation();
                break;
            case R.id.ll_issue_headlines://发布头条
                ARouter.getInstance().build("/issue/IssueActivity").navigation();
                break;
        }
        // Runs after navigation for every handled id, so the popup never stays open after a
        // choice.
        dismiss();
    }

    @Override
    public int layoutId() {
        return R.layout.pop_issue;
    }
}
