/*
 * Dagger factory for KnowDetailsRvadapter. get() reads the current IBaseView from its provider,
 * constructs the adapter with it and then applies the members injector, so each call yields a
 * fresh, fully injected adapter. create() is the static way to obtain a factory from the two
 * dependencies.
 */
package com.syravel.community.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowDetailsRvadapter_Factory implements Factory<KnowDetailsRvadapter> {
    private final MembersInjector<KnowDetailsRvadapter> membersInjector;

    private final Provider<IBaseView> baseViewProvider;

    public KnowDetailsRvadapter_Factory(
            MembersInjector<KnowDetailsRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
        this.membersInjector = membersInjector;
        this.baseViewProvider = baseViewProvider;
    }

    @Override
    public KnowDetailsRvadapter get() {
        KnowDetailsRvadapter instance = new KnowDetailsRvadapter(baseViewProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<KnowDetailsRvadapter> create(
            MembersInjector<KnowDetailsRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
        return new KnowDetailsRvadapter_Factory(membersInjector, baseViewProvider);
    }
}
