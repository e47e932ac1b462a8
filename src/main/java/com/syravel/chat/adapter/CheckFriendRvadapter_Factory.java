/*
 * Builds a CheckFriendRvadapter for Dagger by drawing an IBaseView from its provider, constructing
 * the adapter, then running the members injector on the new instance.
 */
package com.syravel.chat.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFriendRvadapter_Factory implements Factory<CheckFriendRvadapter> {
  private final MembersInjector<CheckFriendRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public CheckFriendRvadapter_Factory(
      MembersInjector<CheckFriendRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public CheckFriendRvadapter get() {
    // Constructor injection must finish before members injection, since injectMembers needs an
    // existing instance.
    CheckFriendRvadapter instance = new CheckFriendRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point: wraps the two dependencies in a new factory without creating an adapter
   * yet.
   */
  public static Factory<CheckFriendRvadapter> create(
      MembersInjector<CheckFriendRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new CheckFriendRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
