/*
 * Sets the injectable fields of an existing KnowDetailsPresenter. injectMembers first runs the
 * supertype injector for MvpPresenter<KnowDetailsActivity>, then assigns knowDetailsRvadapter and
 * loadingDialog from their providers. KnowDetailsPresenter_Factory calls it right after the
 * constructor, and create builds an injector from the three collaborators.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.community.adapter.KnowDetailsRvadapter;
import com.syravel.community.view.KnowDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowDetailsPresenter_MembersInjector
    implements MembersInjector<KnowDetailsPresenter> {
  private final MembersInjector<MvpPresenter<KnowDetailsActivity>> supertypeInjector;

  private final Provider<KnowDetailsRvadapter> knowDetailsRvadapterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public KnowDetailsPresenter_MembersInjector(
      MembersInjector<MvpPresenter<KnowDetailsActivity>> supertypeInjector,
      Provider<KnowDetailsRvadapter> knowDetailsRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.knowDetailsRvadapterProvider = knowDetailsRvadapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(KnowDetailsPresenter instance) {
    // A null target fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are filled before this class's own fields, following the order of the
    // class hierarchy.
    supertypeInjector.injectMembers(instance);
    // Each call takes a fresh get from the provider, and the binding's scope decides whether
    // instances are shared between presenters.
    instance.knowDetailsRvadapter = knowDetailsRvadapterProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<KnowDetailsPresenter> create(
      MembersInjector<MvpPresenter<KnowDetailsActivity>> supertypeInjector,
      Provider<KnowDetailsRvadapter> knowDetailsRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new KnowDetailsPresenter_MembersInjector(
        supertypeInjector, knowDetailsRvadapterProvider, loadingDialogProvider);
  }
}
