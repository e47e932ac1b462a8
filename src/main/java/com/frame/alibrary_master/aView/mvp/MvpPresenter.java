/*
 * Default presenter holding its view until detachView clears it.
 */
package com.frame.alibrary_master.aView.mvp;

import com.frame.alibrary_master.aView.BaseActivity;
import com.frame.alibrary_master.aView.IBaseView;

/**
 * MvpPresenter
 */

public class MvpPresenter<V extends IBaseView> implements IMvpPresenter<V> {

    private V mView;

    @SuppressWarnings("unchecked")
    public MvpPresenter(IBaseView pView) {
        // The unchecked cast is not checked against V here; a wrong view type fails only where V
        // is used.
        mView = (V) pView;
    }

    @Override
    public void attachView() { // 当关联View,子类集成后可以使用
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public boolean isNotEmptyView() {
        return mView != null;
    }

    /**
     * Only valid while attached; after detachView, mView is null and this throws, so check
     * isNotEmptyView first.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return mView.getBaseActivity();
    }
}
