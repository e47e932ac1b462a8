/*
 * Completes a ProblemIssuePresenter after construction by running the supertype injector and then
 * setting loadingDialog, its only injected field.
 */
package com.syravel.issue.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.issue.view.ProblemIssueActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemIssuePresenter_MembersInjector
    implements MembersInjector<ProblemIssuePresenter> {
  private final MembersInjector<MvpPresenter<ProblemIssueActivity>> supertypeInjector;
  private final Provider<LoadingDialog> loadingDialogProvider;
  public ProblemIssuePresenter_MembersInjector(
      MembersInjector<MvpPresenter<ProblemIssueActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(ProblemIssuePresenter instance) {
    // A null instance throws at once, before the supertype injector or the dialog provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get once for each instance, so whether presenters share a dialog depends only on the
    // provider passed to create.
    instance.loadingDialog = loadingDialogProvider.get();

  }

  public static MembersInjector<ProblemIssuePresenter> create(
      MembersInjector<MvpPresenter<ProblemIssueActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new ProblemIssuePresenter_MembersInjector(supertypeInjector,loadingDialogProvider);
  }
}
