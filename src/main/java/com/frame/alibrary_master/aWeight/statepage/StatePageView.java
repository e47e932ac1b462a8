/*
 * FrameLayout that switches among loading, empty, error and content states by visibility alone:
 * onFinishInflate appends the three state panels after the XML children and starts in loading, and
 * each show method makes one of the four visible and records in isShowSuccess whether content is
 * showing. The content is whatever child the XML placed first.
 */
package com.frame.alibrary_master.aWeight.statepage;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.frame.alibrary_master.aManager.Logger;

public class StatePageView extends FrameLayout {
    private LoadingView loadingView;
    private EmptyView emptyView;
    private ErrorView errorView;
    private View contentView;

    private View getContentView() {
        if (contentView == null) {
            // The first child, from the XML, is the content; it is cached after the first non-null
            // lookup, and until it exists the show methods skip it.
            this.contentView = getChildAt(0);
        }
        return contentView;
    }

    /**
     * Set true by showSucceePage and false by every other show method.
     */
    public boolean isShowSuccess;

    public StatePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoadingPage() {
        if (getContentView() != null) {
            getContentView().setVisibility(View.GONE);
        }
        // The panels are created in onFinishInflate; before that they are null, so show methods
        // must not run earlier.
        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        isShowSuccess = false;
    }

    public void showEmptyPage() {
        if (getContentView() != null) {
            getContentView().setVisibility(View.GONE);
        }
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        isShowSuccess = false;
    }

    /**
     * Also sets the empty panel's hint and icon; the one-string overload sets only the hint, and
     * the no-argument one keeps whatever was set before.
     */
    public void showEmptyPage(@DrawableRes int resId, String hintText) {
        if (getContentView() != null) {
            getContentView().setVisibility(View.GONE);
        }
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        emptyView.setHintText(hintText);
        emptyView.setIcon(resId);
        isShowSuccess = false;
    }

    public void showEmptyPage(String hintText) {
        if (getContentView() != null) {
            getContentView().setVisibility(View.GONE);
        }
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        emptyView.setHintText(hintText);
        isShowSuccess = false;
    }

    public void showErrorPage(String msg) {
        if (getContentView() != null) {
            getContentView().setVisibility(View.GONE);
        }
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setMessage(msg);
        isShowSuccess = false;
    }

    /**
     * These setters only swap the reference: the new panel is not added to the layout and the old
     * one stays, while show methods toggle only the referenced view.
     */
    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    public void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
    }


    public void setErrorView(ErrorView errorView) {
        this.errorView = errorView;
    }

    public void showSucceePage() {
        if (getContentView() != null) {
            getContentView().setVisibility(View.VISIBLE);
        }
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        isShowSuccess=true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Logger.d("StatePageView onFinishInflate=" + getChildCount());
        // The panels are added after inflation so the XML child keeps index 0 for getContentView;
        // FrameLayout draws later children on top, so the panels cover the content.
        loadingView = new LoadingView(getContext());
        emptyView = new EmptyView(getContext());
        errorView = new ErrorView(getContext());
        addView(loadingView);
        addView(emptyView);
        addView(errorView);
        showLoadingPage();
    }
}
