/*
 * Builds a UserSexPresenter in two steps: the constructor receives the IBaseView from its
 * provider, then the members injector fills the @Inject fields. The order matters because
 * loadingDialog stays null until injectMembers runs. create is a static helper that wraps the two
 * providers in a new factory.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSexPresenter_Factory implements Factory<UserSexPresenter> {
  private final MembersInjector<UserSexPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public UserSexPresenter_Factory(
      MembersInjector<UserSexPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public UserSexPresenter get() {
    UserSexPresenter instance = new UserSexPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSexPresenter> create(
      MembersInjector<UserSexPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new UserSexPresenter_Factory(membersInjector, baseViewProvider);
  }
}
