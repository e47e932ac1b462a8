/*
 * Injects the fields of a WxLoginPresenter after its constructor has run: the MvpPresenter
 * superclass members first through the supertype injector, then loadingDialog from its provider. A
 * null instance throws a NullPointerException before anything else happens. Every injectMembers
 * call fetches the dialog from the provider again, so whether presenters share one dialog depends
 * only on that provider.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.view.WxLoginActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxLoginPresenter_MembersInjector
    implements MembersInjector<WxLoginPresenter> {
  private final MembersInjector<MvpPresenter<WxLoginActivity>> supertypeInjector;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public WxLoginPresenter_MembersInjector(
      MembersInjector<MvpPresenter<WxLoginActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(WxLoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This is the dialog that login and gettoken show, dismiss and hand their calls to.
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<WxLoginPresenter> create(
      MembersInjector<MvpPresenter<WxLoginActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new WxLoginPresenter_MembersInjector(supertypeInjector, loadingDialogProvider);
  }
}
