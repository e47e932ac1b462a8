/*
 * Dagger factory for AboutusPresenter. get() builds the presenter with the view from
 * baseViewProvider and then runs membersInjector on it, so injected fields are set only after the
 * constructor returns. Each get() call returns a new instance.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutusPresenter_Factory implements Factory<AboutusPresenter> {
  private final MembersInjector<AboutusPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public AboutusPresenter_Factory(
      MembersInjector<AboutusPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public AboutusPresenter get() {
    AboutusPresenter instance = new AboutusPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wires a factory from the two arguments; it only stores them and builds nothing until get() is
   * called.
   */
  public static Factory<AboutusPresenter> create(
      MembersInjector<AboutusPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new AboutusPresenter_Factory(membersInjector, baseViewProvider);
  }
}
