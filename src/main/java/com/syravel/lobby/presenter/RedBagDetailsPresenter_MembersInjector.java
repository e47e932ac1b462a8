/*
 * Fills the injected fields of an existing RedBagDetailsPresenter. It stores a supertype injector
 * and one Provider each for the receiver-list adapter and the loading dialog. injectMembers runs
 * the supertype injector first and then assigns both fields from their providers.
 */
package com.syravel.lobby.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.lobby.adapter.RedBagUsersRvadapter;
import com.syravel.lobby.view.RedBagDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagDetailsPresenter_MembersInjector
    implements MembersInjector<RedBagDetailsPresenter> {
  /**
   * Handles the injection that MvpPresenter<RedBagDetailsActivity> needs, before either subclass
   * field is written.
   */
  private final MembersInjector<MvpPresenter<RedBagDetailsActivity>> supertypeInjector;

  private final Provider<RedBagUsersRvadapter> redBagUsersRvadapterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public RedBagDetailsPresenter_MembersInjector(
      MembersInjector<MvpPresenter<RedBagDetailsActivity>> supertypeInjector,
      Provider<RedBagUsersRvadapter> redBagUsersRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.redBagUsersRvadapterProvider = redBagUsersRvadapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(RedBagDetailsPresenter instance) {
    // A null target fails at once with NullPointerException, and no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass first, then redBagUsersRvadapter, then loadingDialog, each from a fresh get() on
    // every call.
    supertypeInjector.injectMembers(instance);
    instance.redBagUsersRvadapter = redBagUsersRvadapterProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  /**
   * Static equivalent of the constructor; the argument order must match it.
   */
  public static MembersInjector<RedBagDetailsPresenter> create(
      MembersInjector<MvpPresenter<RedBagDetailsActivity>> supertypeInjector,
      Provider<RedBagUsersRvadapter> redBagUsersRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new RedBagDetailsPresenter_MembersInjector(
        supertypeInjector, redBagUsersRvadapterProvider, loadingDialogProvider);
  }
}
