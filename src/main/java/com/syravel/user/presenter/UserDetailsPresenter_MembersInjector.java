/*
 * Fills the injected fields of a constructed UserDetailsPresenter. It hands the instance to the
 * MvpPresenter supertype injector first and then sets the loading dialog from its provider.
 * UserDetailsPresenter_Factory calls this right after the constructor.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.view.UserDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsPresenter_MembersInjector
    implements MembersInjector<UserDetailsPresenter> {
  private final MembersInjector<MvpPresenter<UserDetailsActivity>> supertypeInjector;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public UserDetailsPresenter_MembersInjector(
      MembersInjector<MvpPresenter<UserDetailsActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(UserDetailsPresenter instance) {
    // A null instance is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so the superclass is set up before loadingDialog is
    // assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection; sharing depends on how it is bound.
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<UserDetailsPresenter> create(
      MembersInjector<MvpPresenter<UserDetailsActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new UserDetailsPresenter_MembersInjector(supertypeInjector, loadingDialogProvider);
  }
}
