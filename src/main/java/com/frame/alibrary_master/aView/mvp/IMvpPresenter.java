/*
 * Presenter contract for a view of type V: attach and detach hooks, access to the view, a check
 * that it is still attached, and its host activity.
 */
package com.frame.alibrary_master.aView.mvp;

import com.frame.alibrary_master.aView.BaseActivity;
import com.frame.alibrary_master.aView.IBaseView;

/**
 * IMvpPresenter
 */

public interface IMvpPresenter<V extends IBaseView> {

    void attachView();

    void detachView();

    V getView();

    boolean isNotEmptyView();

    BaseActivity getBaseActivity();
}
