/*
 * Dagger factory for RentingTypePop. Every get() returns a new popup: the constructor receives the
 * IBaseView from baseViewProvider, and only afterwards does membersInjector fill injected members,
 * so those members are not yet set while the constructor runs. Nothing is cached between calls;
 * create() just wraps the constructor.
 */
package com.syravel.issue.widget;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentingTypePop_Factory implements Factory<RentingTypePop> {
  private final MembersInjector<RentingTypePop> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public RentingTypePop_Factory(
      MembersInjector<RentingTypePop> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public RentingTypePop get() {
    RentingTypePop instance = new RentingTypePop(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RentingTypePop> create(
      MembersInjector<RentingTypePop> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new RentingTypePop_Factory(membersInjector, baseViewProvider);
  }
}
