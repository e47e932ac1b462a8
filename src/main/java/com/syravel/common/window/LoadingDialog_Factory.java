/*
 * Supplies LoadingDialog instances to Dagger. Each get builds a new dialog with the IBaseView the
 * provider returns at that moment, then runs the members injector on it.
 */
package com.syravel.common.window;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingDialog_Factory implements Factory<LoadingDialog> {
  private final MembersInjector<LoadingDialog> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public LoadingDialog_Factory(
      MembersInjector<LoadingDialog> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public LoadingDialog get() {
    LoadingDialog instance = new LoadingDialog(baseViewProvider.get());
    // Field injection runs only after the constructor returns, so injected members are still unset
    // inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that simply wraps the constructor.
   */
  public static Factory<LoadingDialog> create(
      MembersInjector<LoadingDialog> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new LoadingDialog_Factory(membersInjector, baseViewProvider);
  }
}
