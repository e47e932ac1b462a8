/*
 * Builds UserPresenter instances for the dependency graph. Each get() makes a new presenter from
 * the provided base view and then runs the members injector on it.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public UserPresenter_Factory(
      MembersInjector<UserPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public UserPresenter get() {
    // The constructor runs before member injection takes place.
    UserPresenter instance = new UserPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that creates the factory from its members injector and base view provider.
   */
  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new UserPresenter_Factory(membersInjector, baseViewProvider);
  }
}
