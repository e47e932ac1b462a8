/*
 * Injects the single loadingDialog field of an InvitationPresenter that has already been
 * constructed, after supertypeInjector has filled the MvpPresenter members. The field is assigned
 * directly, so it must stay non-private, with this class in the same package.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.view.InvitationActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationPresenter_MembersInjector implements MembersInjector<InvitationPresenter> {
  private final MembersInjector<MvpPresenter<InvitationActivity>> supertypeInjector;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public InvitationPresenter_MembersInjector(
      MembersInjector<MvpPresenter<InvitationActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(InvitationPresenter instance) {
    // Rejects a null presenter with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.loadingDialog = loadingDialogProvider.get();
  }

  /**
   * Just stores both arguments for later injectMembers calls.
   */
  public static MembersInjector<InvitationPresenter> create(
      MembersInjector<MvpPresenter<InvitationActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new InvitationPresenter_MembersInjector(supertypeInjector, loadingDialogProvider);
  }
}
