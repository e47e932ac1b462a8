/*
 * Builds a FriendPresenter for Dagger on each get(): it constructs the presenter with the current
 * IBaseView, then runs FriendPresenter_MembersInjector, which sets friendlistRvadapter. No scope
 * wraps this factory in the component, so each FriendFragment injection gets a new presenter.
 */
package com.syravel.chat.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendPresenter_Factory implements Factory<FriendPresenter> {
  private final MembersInjector<FriendPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public FriendPresenter_Factory(
      MembersInjector<FriendPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public FriendPresenter get() {
    FriendPresenter instance = new FriendPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FriendPresenter> create(
      MembersInjector<FriendPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new FriendPresenter_Factory(membersInjector, baseViewProvider);
  }
}
