/*
 * Fills in the injectable fields of a SecondHandIssuePresenter. The supertype injector runs first
 * and handles the inherited MvpPresenter part. Then an ImageAdapter and a LoadingDialog are taken
 * from their providers and assigned directly to the presenter's fields. The constructor and the
 * static create factory only store the three collaborators, so nothing is resolved until
 * injectMembers runs, and each call asks both providers again.
 */
package com.syravel.issue.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.issue.adapter.ImageAdapter;
import com.syravel.issue.view.SecondHandIssueActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondHandIssuePresenter_MembersInjector
    implements MembersInjector<SecondHandIssuePresenter> {
  private final MembersInjector<MvpPresenter<SecondHandIssueActivity>> supertypeInjector;
  private final Provider<ImageAdapter> imageAdapterProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;

  public SecondHandIssuePresenter_MembersInjector(
      MembersInjector<MvpPresenter<SecondHandIssueActivity>> supertypeInjector,
      Provider<ImageAdapter> imageAdapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.imageAdapterProvider = imageAdapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(SecondHandIssuePresenter instance) {
    // Rejects a null target before any provider is touched, so a bad call has no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own fields, so the presenter is complete
    // only after all three steps finish.
    supertypeInjector.injectMembers(instance);
    instance.imageAdapter = imageAdapterProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<SecondHandIssuePresenter> create(
      MembersInjector<MvpPresenter<SecondHandIssueActivity>> supertypeInjector,
      Provider<ImageAdapter> imageAdapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new SecondHandIssuePresenter_MembersInjector(
        supertypeInjector,
        imageAdapterProvider,
        loadingDialogProvider);
  }
}
