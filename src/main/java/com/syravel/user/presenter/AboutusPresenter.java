/*
 * Presenter for AboutusActivity that, once attached, writes the app's version name after a fixed
 * label into tv_codename.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.utils.RxActivityTool;
import com.syravel.user.view.AboutusActivity;

import javax.inject.Inject;

public class AboutusPresenter extends MvpPresenter<AboutusActivity> {
    @Inject
    public AboutusPresenter(IBaseView view) {
        super(view);
    }

    @Override
    public void attachView() {
        super.attachView();
        // Runs after super.attachView(), and the activity itself is the Context for the version
        // lookup.
        getView().tv_codename.setText("版本号："+RxActivityTool.getAppVersionName(getView()));
    }
}
