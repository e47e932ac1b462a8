/*
 * Base activity pairing an injected presenter with the screen: initBase runs initComponent and
 * then attaches the presenter if one is set, and onDestroy detaches it.
 */
package com.frame.alibrary_master.aView.mvp;

import com.frame.alibrary_master.aView.BaseActivity;

import javax.inject.Inject;

/**
 * activity基类
 */
public abstract class MvpActivity<T extends IMvpPresenter>
        extends BaseActivity implements IMvpView<T> {

    @Inject T presenter;

    @Override
    public void initBase() {
        // Runs before the null check, so a presenter set during initComponent is attached; a null
        // presenter is skipped.
        initComponent();
        if (null != presenter()) {
            presenter().attachView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter()) {
            presenter().detachView();
        }
    }

    @Override
    public T presenter() {
        return presenter;
    }
}
