/*
 * View side of MVP: supplies its presenter and sets up injection in initComponent.
 */
package com.frame.alibrary_master.aView.mvp;

/**
 * IMvpView
 */

public interface IMvpView<P extends IMvpPresenter> {
    P    presenter();
    void initComponent();
}
