/*
 * Dagger factory for HeadlinesDisplayRvadapter. Each get() constructs a new adapter with the
 * IBaseView from the provider and then applies the members injector, so every call yields a fresh
 * instance. create() just wraps the two arguments.
 */
package com.syravel.user.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadlinesDisplayRvadapter_Factory implements Factory<HeadlinesDisplayRvadapter> {
  private final MembersInjector<HeadlinesDisplayRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public HeadlinesDisplayRvadapter_Factory(
      MembersInjector<HeadlinesDisplayRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public HeadlinesDisplayRvadapter get() {
    HeadlinesDisplayRvadapter instance = new HeadlinesDisplayRvadapter(baseViewProvider.get());
    // Injection runs after the constructor, so injected fields cannot be used inside it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HeadlinesDisplayRvadapter> create(
      MembersInjector<HeadlinesDisplayRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new HeadlinesDisplayRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
