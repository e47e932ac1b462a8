/*
 * Presenter for the settings screen that only passes the base view to MvpPresenter and adds no
 * behaviour of its own.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.user.view.SettingActivity;

import javax.inject.Inject;

public class SettingPresenter extends MvpPresenter<SettingActivity> {

    @Inject
    public SettingPresenter(IBaseView baseView) {
        super(baseView);
    }
}
