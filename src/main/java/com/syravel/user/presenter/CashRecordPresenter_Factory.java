/*
 * Dagger factory for CashRecordPresenter. get() constructs the presenter with the view from
 * baseViewProvider, then runs membersInjector so the loading dialog and adapter fields are filled
 * before it is returned. Each call returns a new instance.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashRecordPresenter_Factory implements Factory<CashRecordPresenter> {
  private final MembersInjector<CashRecordPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public CashRecordPresenter_Factory(
      MembersInjector<CashRecordPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public CashRecordPresenter get() {
    CashRecordPresenter instance = new CashRecordPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the two arguments; construction waits for get().
   */
  public static Factory<CashRecordPresenter> create(
      MembersInjector<CashRecordPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new CashRecordPresenter_Factory(membersInjector, baseViewProvider);
  }
}
