/*
 * Presenter for HelpResolveActivity that only hands its IBaseView to the MvpPresenter constructor.
 */
package com.syravel.lobby.presenter;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.lobby.view.HelpResolveActivity;

public class HelpResolvePresenter extends MvpPresenter<HelpResolveActivity> {

    public HelpResolvePresenter(IBaseView baseView) {
        super(baseView);
    }

}
