/*
 * Builds RentPresenter instances for the dependency graph. Each get() constructs a new presenter
 * from the provided base view, then injects its fields.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentPresenter_Factory implements Factory<RentPresenter> {
  private final MembersInjector<RentPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public RentPresenter_Factory(
      MembersInjector<RentPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public RentPresenter get() {
    // Construction comes before member injection, so the dialogs and the adapter are null while
    // the constructor runs.
    RentPresenter instance = new RentPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that creates the factory from its two dependencies.
   */
  public static Factory<RentPresenter> create(
      MembersInjector<RentPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new RentPresenter_Factory(membersInjector, baseViewProvider);
  }
}
