/*
 * Message dialog with a title, body text and either a cancel/confirm pair or a single button. Its
 * views come from the ButterKnife bindings on the annotated fields, and the setters only change
 * their text. showDialog and showDialogMsg choose which button layout is visible before showing.
 * Each button click first calls the matching optional callback, then dismisses.
 */
package com.syravel.common.window;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.dialog.BaseDialog;
import com.syravel.common.R;
import com.syravel.common.window.callback.OnDialogCancleCallback;
import com.syravel.common.window.callback.OnDialogConfirmCallback;

import javax.inject.Inject;

public class SimpleDialog extends BaseDialog {

    /**
     * These fields stay null until SimpleDialog_ViewBinding fills them, so any setter or show
     * method called before binding throws a NullPointerException.
     */
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvContent)
    TextView mTvContent;
    @BindView(R.id.tvCancle)
    TextView mTvCancel;
    @BindView(R.id.tvConfirm)
    TextView mTvConfirm;
    @BindView(R.id.tvButton)
    TextView mTvButton;
    @BindView(R.id.llButton)
    LinearLayout mLlButton;

    /**
     * Both callbacks are optional. When one is null, its button only dismisses the dialog.
     */
    private OnDialogConfirmCallback onDialogConfirmCallback;
    private OnDialogCancleCallback onDialogCancleCallback;

    @Inject
    public SimpleDialog(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_simple;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String title) {
        mTvContent.setText(title);
    }

    public void setCancel(String title) {
        mTvCancel.setText(title);
    }

    public void setConfirm(String title) {
        mTvConfirm.setText(title);
    }

    public void setButton(String title) {
        mTvButton.setText(title);
    }

    /**
     * Two-button mode: the llButton row holding cancel and confirm is shown, and the single
     * tvButton is hidden.
     */
    public void showDialog() {
        mLlButton.setVisibility(View.VISIBLE);
        mTvButton.setVisibility(View.GONE);
        show();
    }

    /**
     * Single-button mode, the reverse of showDialog: only tvButton is visible.
     */
    public void showDialogMsg() {
        mLlButton.setVisibility(View.GONE);
        mTvButton.setVisibility(View.VISIBLE);
        show();
    }

    /**
     * These getters hand out the views themselves, so callers can restyle them or change their
     * visibility beyond what the text setters allow.
     */
    public TextView getCancel() {
        return mTvCancel;
    }

    public TextView getConfirm() {
        return mTvConfirm;
    }

    public TextView getButton() {
        return mTvButton;
    }

    @OnClick({R.id.tvCancle, R.id.tvConfirm, R.id.tvButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The callback runs before dismiss, so it is called while the dialog is still showing.
            case R.id.tvCancle:
                if (onDialogCancleCallback != null)
                    onDialogCancleCallback.onCancle();
                dismiss();
                break;
            case R.id.tvConfirm:
            // tvButton falls through to the confirm path, so in single-button mode a click reports
            // onConfirm.
            case R.id.tvButton:
                if (onDialogConfirmCallback != null)
                    onDialogConfirmCallback.onConfirm();
                dismiss();
                break;
        }
    }

    public void setOnDialogConfirmCallback(OnDialogConfirmCallback onDialogCallback) {
        this.onDialogConfirmCallback = onDialogCallback;
    }

    public void setOnDialogCancleCallback(OnDialogCancleCallback onDialogCancleCallback) {
        this.onDialogCancleCallback = onDialogCancleCallback;
    }
}
