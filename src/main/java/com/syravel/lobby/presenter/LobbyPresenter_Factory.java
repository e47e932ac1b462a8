/*
 * Dagger factory that builds a LobbyPresenter from the view supplied by baseViewProvider and then
 * injects its @Inject fields, so those fields are still null while the constructor runs.
 */
package com.syravel.lobby.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LobbyPresenter_Factory implements Factory<LobbyPresenter> {
    private final MembersInjector<LobbyPresenter> membersInjector;

    private final Provider<IBaseView> baseViewProvider;

    public LobbyPresenter_Factory(
            MembersInjector<LobbyPresenter> membersInjector,
            Provider<IBaseView> baseViewProvider) {
        this.membersInjector = membersInjector;
        this.baseViewProvider = baseViewProvider;
    }

    @Override
    public LobbyPresenter get() {
        LobbyPresenter instance = new LobbyPresenter(baseViewProvider.get());
        // Injection follows construction: the dialog, adapters and popup become usable only after
        // this call.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LobbyPresenter> create(
            MembersInjector<LobbyPresenter> membersInjector,
            Provider<IBaseView> baseViewProvider) {
        return new LobbyPresenter_Factory(membersInjector, baseViewProvider);
    }
}
