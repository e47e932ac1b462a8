/*
 * Fills the field-injected members of a UserSexPresenter: first whatever the MvpPresenter
 * superclass needs, through the supertype injector, then loadingDialog from its provider. A null
 * instance is rejected with a NullPointerException before any provider is called. Each
 * injectMembers call asks the provider again, so whether presenters share one dialog depends on
 * how that provider is scoped.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.view.UserSexActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSexPresenter_MembersInjector
    implements MembersInjector<UserSexPresenter> {
  private final MembersInjector<MvpPresenter<UserSexActivity>> supertypeInjector;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public UserSexPresenter_MembersInjector(
      MembersInjector<MvpPresenter<UserSexActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(UserSexPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set before the subclass field, so the presenter's own field is
    // injected last.
    supertypeInjector.injectMembers(instance);
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<UserSexPresenter> create(
      MembersInjector<MvpPresenter<UserSexActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new UserSexPresenter_MembersInjector(supertypeInjector, loadingDialogProvider);
  }
}
