/*
 * Fills the injected fields of an existing SendRedBagPresenter. It stores a supertype injector and
 * one Provider each for the simple dialog and the loading dialog. injectMembers runs the supertype
 * injector first and then assigns both dialog fields from their providers.
 */
package com.syravel.lobby.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.SimpleDialog;
import com.syravel.lobby.view.SendRedBagActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendRedBagPresenter_MembersInjector
    implements MembersInjector<SendRedBagPresenter> {
  /**
   * Handles injection for MvpPresenter<SendRedBagActivity>, and always runs before the two dialog
   * fields are set.
   */
  private final MembersInjector<MvpPresenter<SendRedBagActivity>> supertypeInjector;

  private final Provider<SimpleDialog> simpleDialogProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public SendRedBagPresenter_MembersInjector(
      MembersInjector<MvpPresenter<SendRedBagActivity>> supertypeInjector,
      Provider<SimpleDialog> simpleDialogProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.simpleDialogProvider = simpleDialogProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(SendRedBagPresenter instance) {
    // A null target fails at once with NullPointerException, and no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass first, then simpleDialog, then loadingDialog, each from a fresh get() on every
    // call.
    supertypeInjector.injectMembers(instance);
    instance.simpleDialog = simpleDialogProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  /**
   * Static equivalent of the constructor; the arguments are passed by position in the
   * constructor's order.
   */
  public static MembersInjector<SendRedBagPresenter> create(
      MembersInjector<MvpPresenter<SendRedBagActivity>> supertypeInjector,
      Provider<SimpleDialog> simpleDialogProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new SendRedBagPresenter_MembersInjector(
        supertypeInjector, simpleDialogProvider, loadingDialogProvider);
  }
}
