/*
 * Supplies HeadlinesRvadapter instances to Dagger. Each get builds a new adapter with the current
 * IBaseView provider value and then runs the members injector on that instance.
 */
package com.syravel.community.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadlinesRvadapter_Factory implements Factory<HeadlinesRvadapter> {
  private final MembersInjector<HeadlinesRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public HeadlinesRvadapter_Factory(
      MembersInjector<HeadlinesRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public HeadlinesRvadapter get() {
    HeadlinesRvadapter instance = new HeadlinesRvadapter(baseViewProvider.get());
    // Members are injected only after the constructor returns, so nothing injected is available
    // while it runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<HeadlinesRvadapter> create(
      MembersInjector<HeadlinesRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new HeadlinesRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
