/*
 * Creates UsedRvadapter instances on behalf of Dagger. get() builds the adapter from the provided
 * IBaseView, then applies member injection, and returns a new instance on every call. create()
 * packages the injector and provider into a factory.
 */
package com.syravel.community.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedRvadapter_Factory implements Factory<UsedRvadapter> {
  private final MembersInjector<UsedRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public UsedRvadapter_Factory(
      MembersInjector<UsedRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public UsedRvadapter get() {
    UsedRvadapter instance = new UsedRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UsedRvadapter> create(
      MembersInjector<UsedRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new UsedRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
