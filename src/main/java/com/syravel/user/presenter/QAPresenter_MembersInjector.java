/*
 * Fills the injected members of an existing QAPresenter in a fixed order: the
 * MvpPresenter<QAFragment> part through the supertype injector, then the loading dialog, the
 * KnowDisplayRvadapter and the SimpleDialog, each from its own provider. create wraps the four
 * collaborators in a new injector. Every injectMembers call asks each provider again, so whether
 * two presenters share a dialog or adapter depends on how the providers are scoped.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.SimpleDialog;
import com.syravel.user.adapter.KnowDisplayRvadapter;
import com.syravel.user.view.QAFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAPresenter_MembersInjector implements MembersInjector<QAPresenter> {
  private final MembersInjector<MvpPresenter<QAFragment>> supertypeInjector;
  private final Provider<LoadingDialog> loadingDialogProvider;
  private final Provider<KnowDisplayRvadapter> knowDisplayRvadapterProvider;
  private final Provider<SimpleDialog> simpleDialogProvider;

  public QAPresenter_MembersInjector(
      MembersInjector<MvpPresenter<QAFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<KnowDisplayRvadapter> knowDisplayRvadapterProvider,
      Provider<SimpleDialog> simpleDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
    this.knowDisplayRvadapterProvider = knowDisplayRvadapterProvider;
    this.simpleDialogProvider = simpleDialogProvider;
  }

  @Override
  public void injectMembers(QAPresenter instance) {
    // A null presenter fails fast with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so the presenter's parent state is set before its own fields.
    supertypeInjector.injectMembers(instance);
    instance.loadingDialog = loadingDialogProvider.get();
    instance.knowDisplayRvadapter = knowDisplayRvadapterProvider.get();
    instance.simpleDialog = simpleDialogProvider.get();
  }

  public static MembersInjector<QAPresenter> create(
      MembersInjector<MvpPresenter<QAFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<KnowDisplayRvadapter> knowDisplayRvadapterProvider,
      Provider<SimpleDialog> simpleDialogProvider) {
    return new QAPresenter_MembersInjector(supertypeInjector, loadingDialogProvider, knowDisplayRvadapterProvider, simpleDialogProvider);
  }
}
