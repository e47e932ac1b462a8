/*
 * Fills the injectable fields of an existing KnowPresenter. injectMembers runs the
 * MvpPresenter<KnowFragment> supertype injector first, then sets knowRvadapter and loadingDialog
 * from their providers. KnowPresenter_Factory invokes it right after constructing the presenter.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.community.adapter.KnowRvadapter;
import com.syravel.community.view.KnowFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowPresenter_MembersInjector implements MembersInjector<KnowPresenter> {
  private final MembersInjector<MvpPresenter<KnowFragment>> supertypeInjector;

  private final Provider<KnowRvadapter> knowRvadapterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public KnowPresenter_MembersInjector(
      MembersInjector<MvpPresenter<KnowFragment>> supertypeInjector,
      Provider<KnowRvadapter> knowRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.knowRvadapterProvider = knowRvadapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(KnowPresenter instance) {
    // A null target is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before subclass fields, keeping the hierarchy's order.
    supertypeInjector.injectMembers(instance);
    // The provider's scope decides whether each get returns a new object or a shared one.
    instance.knowRvadapter = knowRvadapterProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<KnowPresenter> create(
      MembersInjector<MvpPresenter<KnowFragment>> supertypeInjector,
      Provider<KnowRvadapter> knowRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new KnowPresenter_MembersInjector(
        supertypeInjector, knowRvadapterProvider, loadingDialogProvider);
  }
}
