/*
 * Fills the three @Inject fields of a HeadlinesUserPresenter that has already been built, after
 * supertypeInjector has handled what MvpPresenter declares. Each field gets a fresh get() from its
 * own provider, so whether instances are shared depends on how those providers are bound. The
 * fields are assigned directly, which needs them non-private and this class in the presenter's
 * package.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.SimpleDialog;
import com.syravel.user.adapter.HeadlinesDisplayRvadapter;
import com.syravel.user.view.HeadlinesUserFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadlinesUserPresenter_MembersInjector implements MembersInjector<HeadlinesUserPresenter> {
  private final MembersInjector<MvpPresenter<HeadlinesUserFragment>> supertypeInjector;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<HeadlinesDisplayRvadapter> headlinesDisplayRvadapterProvider;

  private final Provider<SimpleDialog> simpleDialogProvider;

  public HeadlinesUserPresenter_MembersInjector(
      MembersInjector<MvpPresenter<HeadlinesUserFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<HeadlinesDisplayRvadapter> headlinesDisplayRvadapterProvider,
      Provider<SimpleDialog> simpleDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
    this.headlinesDisplayRvadapterProvider = headlinesDisplayRvadapterProvider;
    this.simpleDialogProvider = simpleDialogProvider;
  }

  @Override
  public void injectMembers(HeadlinesUserPresenter instance) {
    // A null presenter throws before any provider is asked, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.loadingDialog = loadingDialogProvider.get();
    instance.headlinesDisplayRvadapter = headlinesDisplayRvadapterProvider.get();
    instance.simpleDialog = simpleDialogProvider.get();
  }

  /**
   * Stores the four arguments; injection waits for injectMembers.
   */
  public static MembersInjector<HeadlinesUserPresenter> create(
      MembersInjector<MvpPresenter<HeadlinesUserFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<HeadlinesDisplayRvadapter> headlinesDisplayRvadapterProvider,
      Provider<SimpleDialog> simpleDialogProvider) {
    return new HeadlinesUserPresenter_MembersInjector(
        supertypeInjector,
        loadingDialogProvider,
        headlinesDisplayRvadapterProvider,
        simpleDialogProvider);
  }
}
