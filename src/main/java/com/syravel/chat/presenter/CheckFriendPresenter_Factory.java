/*
 * Builds a CheckFriendPresenter for Dagger: each get() calls the constructor with the current
 * IBaseView, then runs the members injector, which sets the checkFriendRvadapter field. The
 * component wraps no cache around this factory, so every call returns a new presenter.
 */
package com.syravel.chat.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFriendPresenter_Factory implements Factory<CheckFriendPresenter> {
  private final MembersInjector<CheckFriendPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public CheckFriendPresenter_Factory(
      MembersInjector<CheckFriendPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public CheckFriendPresenter get() {
    CheckFriendPresenter instance = new CheckFriendPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckFriendPresenter> create(
      MembersInjector<CheckFriendPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new CheckFriendPresenter_Factory(membersInjector, baseViewProvider);
  }
}
