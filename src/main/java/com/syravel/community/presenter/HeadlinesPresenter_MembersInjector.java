/*
 * Fills the injectable fields of a HeadlinesPresenter that has already been built. injectMembers
 * first hands the instance to the injector for its MvpPresenter<HeadlinesFragment> supertype. It
 * then sets headlinesRvadapter and loadingDialog from their providers, so the superclass members
 * are in place before this class's own fields. create is the static entry point that ties the
 * three collaborators together.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.community.adapter.HeadlinesRvadapter;
import com.syravel.community.view.HeadlinesFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadlinesPresenter_MembersInjector implements MembersInjector<HeadlinesPresenter> {
  private final MembersInjector<MvpPresenter<HeadlinesFragment>> supertypeInjector;

  private final Provider<HeadlinesRvadapter> headlinesRvadapterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public HeadlinesPresenter_MembersInjector(
      MembersInjector<MvpPresenter<HeadlinesFragment>> supertypeInjector,
      Provider<HeadlinesRvadapter> headlinesRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.headlinesRvadapterProvider = headlinesRvadapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(HeadlinesPresenter instance) {
    // A null target fails at once with a NullPointerException, so no provider is queried for a
    // missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the subclass fields are assigned, which follows the class
    // hierarchy from parent to child.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the provider again, and the provider's binding scope decides
    // whether that returns a new or a shared adapter.
    instance.headlinesRvadapter = headlinesRvadapterProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<HeadlinesPresenter> create(
      MembersInjector<MvpPresenter<HeadlinesFragment>> supertypeInjector,
      Provider<HeadlinesRvadapter> headlinesRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new HeadlinesPresenter_MembersInjector(
        supertypeInjector, headlinesRvadapterProvider, loadingDialogProvider);
  }
}
