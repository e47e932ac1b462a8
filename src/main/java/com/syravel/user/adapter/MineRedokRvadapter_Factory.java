/*
 * Dagger factory for MineRedokRvadapter. Each get() builds a new adapter from the provided
 * IBaseView and then injects its members, so no instance is shared between calls. create() just
 * pairs the injector with the provider.
 */
package com.syravel.user.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineRedokRvadapter_Factory implements Factory<MineRedokRvadapter> {
  private final MembersInjector<MineRedokRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public MineRedokRvadapter_Factory(
      MembersInjector<MineRedokRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public MineRedokRvadapter get() {
    MineRedokRvadapter instance = new MineRedokRvadapter(baseViewProvider.get());
    // Injection follows construction, so injected fields are unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineRedokRvadapter> create(
      MembersInjector<MineRedokRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new MineRedokRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
