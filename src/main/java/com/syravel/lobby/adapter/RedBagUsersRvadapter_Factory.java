/*
 * Dagger factory for RedBagUsersRvadapter. get() builds a fresh adapter from the IBaseView that
 * baseViewProvider returns, then applies membersInjector to it, meaning injected members are
 * filled in only after the constructor has finished. The factory keeps no instance, so repeated
 * get() calls produce distinct adapters; create() forwards its arguments to the constructor.
 */
package com.syravel.lobby.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedBagUsersRvadapter_Factory implements Factory<RedBagUsersRvadapter> {
  private final MembersInjector<RedBagUsersRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public RedBagUsersRvadapter_Factory(
      MembersInjector<RedBagUsersRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public RedBagUsersRvadapter get() {
    RedBagUsersRvadapter instance = new RedBagUsersRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RedBagUsersRvadapter> create(
      MembersInjector<RedBagUsersRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new RedBagUsersRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
