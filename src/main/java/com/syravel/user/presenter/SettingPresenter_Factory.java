/*
 * Builds SettingPresenter instances for the dependency graph. Each get() makes a new presenter
 * from the provided base view and then runs the members injector on it.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public SettingPresenter get() {
    // The constructor runs first; any member injection happens only after it returns.
    SettingPresenter instance = new SettingPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that creates the factory from its members injector and base view provider.
   */
  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new SettingPresenter_Factory(membersInjector, baseViewProvider);
  }
}
