/*
 * Builds UserDetailsPresenter instances for the dependency graph. Each get() constructs a new
 * presenter with the provided base view and then fills its injected fields through the members
 * injector.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsPresenter_Factory implements Factory<UserDetailsPresenter> {
  private final MembersInjector<UserDetailsPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public UserDetailsPresenter_Factory(
      MembersInjector<UserDetailsPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public UserDetailsPresenter get() {
    // Injection follows construction, so loadingDialog is null inside the constructor and is only
    // set before get() returns.
    UserDetailsPresenter instance = new UserDetailsPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that creates the factory from its two dependencies.
   */
  public static Factory<UserDetailsPresenter> create(
      MembersInjector<UserDetailsPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new UserDetailsPresenter_Factory(membersInjector, baseViewProvider);
  }
}
