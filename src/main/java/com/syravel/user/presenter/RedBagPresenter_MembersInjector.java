/*
 * Fills the injected fields of an already constructed RedBagPresenter. It first hands the instance
 * to the injector for the MvpPresenter supertype, then sets the loading dialog and the grid
 * adapter, one from each provider. RedBagPresenter_Factory calls this right after the constructor.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.adapter.RedBagDisplayRvadapter;
import com.syravel.user.view.RedbagsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagPresenter_MembersInjector implements MembersInjector<RedBagPresenter> {
  private final MembersInjector<MvpPresenter<RedbagsFragment>> supertypeInjector;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<RedBagDisplayRvadapter> redBagDisplayRvadapterProvider;

  public RedBagPresenter_MembersInjector(
      MembersInjector<MvpPresenter<RedbagsFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RedBagDisplayRvadapter> redBagDisplayRvadapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
    this.redBagDisplayRvadapterProvider = redBagDisplayRvadapterProvider;
  }

  @Override
  public void injectMembers(RedBagPresenter instance) {
    // A null instance is rejected at once with a NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so the superclass state is set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again; whether the dialog and adapter are shared or new depends
    // on how the providers are bound.
    instance.loadingDialog = loadingDialogProvider.get();
    instance.redBagDisplayRvadapter = redBagDisplayRvadapterProvider.get();
  }

  public static MembersInjector<RedBagPresenter> create(
      MembersInjector<MvpPresenter<RedbagsFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RedBagDisplayRvadapter> redBagDisplayRvadapterProvider) {
    return new RedBagPresenter_MembersInjector(
        supertypeInjector, loadingDialogProvider, redBagDisplayRvadapterProvider);
  }
}
