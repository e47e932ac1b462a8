/*
 * Declares the about screen, reachable through the ARouter path /user/AboutusActivity, with the
 * activity_aboutus layout and a single bound TextView, tv_codename. initComponent injects the
 * activity through a DaggerAppComponent built around a ViewModule wrapping this instance, and the
 * class holds no logic of its own.
 */
package com.syravel.user.view;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.AboutusPresenter;

@Route(path = "/user/AboutusActivity")
public class AboutusActivity extends MvpActivity<AboutusPresenter> {

    /**
     * Public rather than private because AboutusActivity_ViewBinding assigns it directly from
     * R.id.tv_codename.
     */
    @BindView(R2.id.tv_codename) public TextView tv_codename;

    @Override
    public int layoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

}
