/*
 * Presenter for ChatWindowFragment that passes its IBaseView to MvpPresenter and runs initEdit
 * each time a view attaches.
 */
package com.syravel.lobby.presenter;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.lobby.view.ChatWindowFragment;

import javax.inject.Inject;

public class ChatWindowPresenter extends MvpPresenter<ChatWindowFragment> {

    /**
     * Dagger builds it through ChatWindowPresenter_Factory from the component's shared IBaseView.
     */
    @Inject
    public ChatWindowPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        initEdit();

    }


    private void initEdit() {


    }
}
