/*
 * Routable screen, opened by path through ARouter, that shows the help-resolve layout under a
 * HelpResolvePresenter-typed MVP base activity.
 */
package com.syravel.lobby.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.syravel.lobby.R;
import com.syravel.lobby.presenter.HelpResolvePresenter;

/**
 * This path string must match what callers pass to ARouter's build, or navigation finds no target.
 */
@Route(path = "/lobby/HelpResolveActivity")
public class HelpResolveActivity extends MvpActivity<HelpResolvePresenter> {
    @Override
    public int layoutId() {
        return R.layout.activity_help_resolve;
    }

    @Override
    public void initComponent() {

    }
}
