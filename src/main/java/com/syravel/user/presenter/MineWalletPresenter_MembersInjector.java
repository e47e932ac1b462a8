/*
 * Fills the injected members of a MineWalletPresenter that already exists. The supertype injector
 * first handles the MvpPresenter<MineWalletActivity> part, then the loading dialog field is set
 * from its provider. The static create method only wraps the two collaborators in a new injector.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.view.MineWalletActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWalletPresenter_MembersInjector implements MembersInjector<MineWalletPresenter> {
  private final MembersInjector<MvpPresenter<MineWalletActivity>> supertypeInjector;
  private final Provider<LoadingDialog> loadingDialogProvider;

  public MineWalletPresenter_MembersInjector(
      MembersInjector<MvpPresenter<MineWalletActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(MineWalletPresenter instance) {
    // A null presenter is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<MineWalletPresenter> create(
      MembersInjector<MvpPresenter<MineWalletActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new MineWalletPresenter_MembersInjector(supertypeInjector, loadingDialogProvider);
  }
}
