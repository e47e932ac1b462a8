/*
 * Fills the field-injected dependencies of an IssuePresenter after it is constructed: the
 * supertype injector runs first, then imageAdapter and loadingDialog are each set from their
 * provider.
 */
package com.syravel.issue.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.issue.adapter.ImageAdapter;
import com.syravel.issue.view.IssueActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuePresenter_MembersInjector implements MembersInjector<IssuePresenter> {
  private final MembersInjector<MvpPresenter<IssueActivity>> supertypeInjector;
  private final Provider<ImageAdapter> imageAdapterProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;
  public IssuePresenter_MembersInjector(
      MembersInjector<MvpPresenter<IssueActivity>> supertypeInjector,
      Provider<ImageAdapter> imageAdapterProvider, Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.imageAdapterProvider = imageAdapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(IssuePresenter instance) {
    // Null is rejected before any provider is touched, so no dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first so MvpPresenter fields are ready before the subclass fields. In
    // this component that injector is a no-op.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider anew, so every presenter gets its own adapter and dialog unless
    // those providers cache.
    instance.imageAdapter = imageAdapterProvider.get();
    instance.loadingDialog=loadingDialogProvider.get();

  }

  public static MembersInjector<IssuePresenter> create(
      MembersInjector<MvpPresenter<IssueActivity>> supertypeInjector,
      Provider<ImageAdapter> imageAdapterProvider, Provider<LoadingDialog> loadingDialogProvider) {
    return new IssuePresenter_MembersInjector(supertypeInjector, imageAdapterProvider, loadingDialogProvider);
  }
}
