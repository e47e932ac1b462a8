/*
 * Fills the @Inject fields of a CashRecordPresenter that has already been built. It first sets
 * whatever MvpPresenter declares, through supertypeInjector, then the loading dialog and the
 * adapter, each taken from its provider at injection time. Direct assignment works only because
 * both fields are non-private and this class shares the presenter's package, so making either
 * field private breaks it.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.adapter.CashRecordRvadapter;
import com.syravel.user.view.CashRecordActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashRecordPresenter_MembersInjector implements MembersInjector<CashRecordPresenter> {
  private final MembersInjector<MvpPresenter<CashRecordActivity>> supertypeInjector;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CashRecordRvadapter> cashRecordRvadapterProvider;

  public CashRecordPresenter_MembersInjector(
      MembersInjector<MvpPresenter<CashRecordActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CashRecordRvadapter> cashRecordRvadapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
    this.cashRecordRvadapterProvider = cashRecordRvadapterProvider;
  }

  @Override
  public void injectMembers(CashRecordPresenter instance) {
    // A null presenter fails fast with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.loadingDialog = loadingDialogProvider.get();
    instance.cashRecordRvadapter = cashRecordRvadapterProvider.get();
  }

  /**
   * Stores the three arguments; injection happens only in injectMembers.
   */
  public static MembersInjector<CashRecordPresenter> create(
      MembersInjector<MvpPresenter<CashRecordActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CashRecordRvadapter> cashRecordRvadapterProvider) {
    return new CashRecordPresenter_MembersInjector(
        supertypeInjector, loadingDialogProvider, cashRecordRvadapterProvider);
  }
}
