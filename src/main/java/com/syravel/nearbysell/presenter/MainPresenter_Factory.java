/*
 * Combines constructor injection of the view with field injection and caches nothing, so two get
 * calls give two presenters; create is the static entry used when wiring the graph.
 */
package com.syravel.nearbysell.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MainPresenter with the shared view, then the injector fills issuePop.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(baseViewProvider.get());
    // Field injection has to follow construction, so issuePop is still null while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new MainPresenter_Factory(membersInjector, baseViewProvider);
  }
}
