/*
 * Dagger factory for KnowDisplayRvadapter. get() builds a new adapter from the IBaseView provider
 * on every call and then runs the members injector on it. create() only stores the two arguments
 * in a new factory.
 */
package com.syravel.user.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowDisplayRvadapter_Factory implements Factory<KnowDisplayRvadapter> {
  private final MembersInjector<KnowDisplayRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public KnowDisplayRvadapter_Factory(
      MembersInjector<KnowDisplayRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public KnowDisplayRvadapter get() {
    KnowDisplayRvadapter instance = new KnowDisplayRvadapter(baseViewProvider.get());
    // Members are injected once the constructor has returned, not during it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KnowDisplayRvadapter> create(
      MembersInjector<KnowDisplayRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new KnowDisplayRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
