/*
 * Supplies SimpleDialog instances to Dagger. Each get constructs a new dialog from the current
 * IBaseView provider value and then applies the members injector.
 */
package com.syravel.common.window;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleDialog_Factory implements Factory<SimpleDialog> {
  private final MembersInjector<SimpleDialog> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public SimpleDialog_Factory(
      MembersInjector<SimpleDialog> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public SimpleDialog get() {
    SimpleDialog instance = new SimpleDialog(baseViewProvider.get());
    // Members are injected only after construction, so nothing injected is available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<SimpleDialog> create(
      MembersInjector<SimpleDialog> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new SimpleDialog_Factory(membersInjector, baseViewProvider);
  }
}
