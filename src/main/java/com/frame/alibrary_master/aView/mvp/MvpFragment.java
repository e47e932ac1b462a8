/*
 * Fragment base that ties a presenter's lifetime to the fragment: initBase calls initComponent,
 * then attaches the presenter, and onDestroy detaches it after the base cleanup. A null presenter
 * skips both calls.
 */
package com.frame.alibrary_master.aView.mvp;

import com.frame.alibrary_master.aView.BaseFragment;

import javax.inject.Inject;

/**
 * fragment基类
 */
public abstract class MvpFragment<T extends IMvpPresenter>
        extends BaseFragment implements IMvpView<T> {

    @Inject T presenter;

    @Override
    public void initBase() {
        initComponent();
        if (null != presenter()) {
            presenter().attachView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter()) {
            presenter().detachView();
        }
    }

    @Override
    public T presenter(){
        return presenter;
    }
}
