/*
 * Dagger factory for OnlineUsersRvadapter, doing constructor and member injection in that order:
 * get() first builds the adapter from the IBaseView given by baseViewProvider, then passes it to
 * membersInjector before returning it. No instance is kept, so each call creates another adapter;
 * create() only forwards its arguments.
 */
package com.syravel.lobby.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineUsersRvadapter_Factory implements Factory<OnlineUsersRvadapter> {
  private final MembersInjector<OnlineUsersRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public OnlineUsersRvadapter_Factory(
      MembersInjector<OnlineUsersRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public OnlineUsersRvadapter get() {
    OnlineUsersRvadapter instance = new OnlineUsersRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnlineUsersRvadapter> create(
      MembersInjector<OnlineUsersRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new OnlineUsersRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
