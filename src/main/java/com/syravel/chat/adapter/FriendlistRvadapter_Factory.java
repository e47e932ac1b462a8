/*
 * Builds a FriendlistRvadapter for Dagger by taking an IBaseView from its provider, constructing
 * the adapter with it, then applying the members injector to the new instance.
 */
package com.syravel.chat.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendlistRvadapter_Factory implements Factory<FriendlistRvadapter> {
  private final MembersInjector<FriendlistRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public FriendlistRvadapter_Factory(
      MembersInjector<FriendlistRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public FriendlistRvadapter get() {
    // The adapter has to exist before injectMembers runs, so construction comes first and
    // injection second.
    FriendlistRvadapter instance = new FriendlistRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point: wraps both dependencies in a new factory without building any adapter yet.
   */
  public static Factory<FriendlistRvadapter> create(
      MembersInjector<FriendlistRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new FriendlistRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
