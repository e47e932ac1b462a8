/*
 * Declares the Dagger singleton component, built with ViewModule, that fills the injected members
 * of the lobby and chat fragments and the red-bag send and details activities.
 */
package com.syravel.lobby.inject;

import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.lobby.view.ChatWindowFragment;
import com.syravel.lobby.view.LobbyFragment;
import com.syravel.lobby.view.RedBagDetailsActivity;
import com.syravel.lobby.view.SendRedBagActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 注射器工具
 */
@Singleton
@Component(modules = ViewModule.class)
public interface AppComponent {
    void inject(LobbyFragment lobbyFragment);

    void inject(SendRedBagActivity sendRedBagActivity);

    void inject(RedBagDetailsActivity redBagDetailsActivity);

    void inject(ChatWindowFragment chatWindowFragment);

}
