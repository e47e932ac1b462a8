/*
 * Builds RedBagPresenter instances for the dependency graph. Each get() makes a fresh presenter
 * from the supplied base view, then fills its injected fields.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedBagPresenter_Factory implements Factory<RedBagPresenter> {
  private final MembersInjector<RedBagPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public RedBagPresenter_Factory(
      MembersInjector<RedBagPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public RedBagPresenter get() {
    // The constructor runs before the members injector, so loadingDialog and the adapter are still
    // null inside the constructor.
    RedBagPresenter instance = new RedBagPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<RedBagPresenter> create(
      MembersInjector<RedBagPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new RedBagPresenter_Factory(membersInjector, baseViewProvider);
  }
}
