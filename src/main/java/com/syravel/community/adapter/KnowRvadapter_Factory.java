/*
 * Supplies KnowRvadapter instances to Dagger. get() constructs the adapter with an IBaseView from
 * the provider, then injects its members, and returns a new object on each call. create() builds
 * the factory from the members injector and the provider.
 */
package com.syravel.community.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowRvadapter_Factory implements Factory<KnowRvadapter> {
  private final MembersInjector<KnowRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public KnowRvadapter_Factory(
      MembersInjector<KnowRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public KnowRvadapter get() {
    KnowRvadapter instance = new KnowRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KnowRvadapter> create(
      MembersInjector<KnowRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new KnowRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
