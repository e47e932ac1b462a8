/*
 * Builds a fully injected UsedPresenter. `get` constructs the presenter with the `IBaseView` from
 * its provider, then runs the members injector on it. `create` is a static shortcut to the
 * constructor.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedPresenter_Factory implements Factory<UsedPresenter> {
  private final MembersInjector<UsedPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public UsedPresenter_Factory(
      MembersInjector<UsedPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public UsedPresenter get() {
    // Field injection can only happen on an existing object, so construction with the view comes
    // first and `injectMembers` second.
    UsedPresenter instance = new UsedPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UsedPresenter> create(
      MembersInjector<UsedPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new UsedPresenter_Factory(membersInjector, baseViewProvider);
  }
}
