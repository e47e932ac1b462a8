/*
 * Dagger factory for CashRecordRvadapter. Each get() builds a new adapter from the IBaseView
 * provider and then runs the members injector on it, so no instance is cached. create() only wraps
 * the two arguments.
 */
package com.syravel.user.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashRecordRvadapter_Factory implements Factory<CashRecordRvadapter> {
  private final MembersInjector<CashRecordRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public CashRecordRvadapter_Factory(
      MembersInjector<CashRecordRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public CashRecordRvadapter get() {
    CashRecordRvadapter instance = new CashRecordRvadapter(baseViewProvider.get());
    // Members are injected after construction, so injected fields are still unset inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CashRecordRvadapter> create(
      MembersInjector<CashRecordRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new CashRecordRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
