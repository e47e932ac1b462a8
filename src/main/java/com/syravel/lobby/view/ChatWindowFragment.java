/*
 * Hosts the chat-window layout as an MVP fragment whose ChatWindowPresenter is supplied by Dagger
 * when the base class calls initComponent.
 */
package com.syravel.lobby.view;

import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.lobby.R;
import com.syravel.lobby.inject.DaggerAppComponent;
import com.syravel.lobby.presenter.ChatWindowPresenter;

public class ChatWindowFragment extends MvpFragment<ChatWindowPresenter> {

    @Override
    public int layoutId() {
        return R.layout.fragment_chat_window;
    }


    @Override
    public void initComponent() {
        // A fresh component is built for each fragment, and ViewModule wraps this fragment so the
        // injected presenter can reach the view.
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
