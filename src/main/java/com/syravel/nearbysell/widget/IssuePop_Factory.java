/*
 * Creates IssuePop instances for injection. get builds one with the IBaseView from its provider,
 * then runs the members injector on it before returning it. Every get call makes a new popup.
 */
package com.syravel.nearbysell.widget;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssuePop_Factory implements Factory<IssuePop> {
  private final MembersInjector<IssuePop> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public IssuePop_Factory(
      MembersInjector<IssuePop> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public IssuePop get() {
    IssuePop instance = new IssuePop(baseViewProvider.get());
    // Field injection follows construction, so injected members are set only after the
    // constructor's own setup has run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IssuePop> create(
      MembersInjector<IssuePop> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new IssuePop_Factory(membersInjector, baseViewProvider);
  }
}
