package com.syravel.user.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies UsedDisplayRvadapter instances and caches nothing, so every get() returns a new
 * adapter.
 */
public final class UsedDisplayRvadapter_Factory implements Factory<UsedDisplayRvadapter> {
  private final MembersInjector<UsedDisplayRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public UsedDisplayRvadapter_Factory(
      MembersInjector<UsedDisplayRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public UsedDisplayRvadapter get() {
    // Construct with the provided view first, then inject members. Injected fields are therefore
    // unset while the constructor runs.
    UsedDisplayRvadapter rvadapter = new UsedDisplayRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(rvadapter);
    return rvadapter;
  }

  public static Factory<UsedDisplayRvadapter> create(
      MembersInjector<UsedDisplayRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new UsedDisplayRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
