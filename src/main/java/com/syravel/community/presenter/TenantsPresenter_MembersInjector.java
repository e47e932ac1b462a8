/*
 * Sets the injected fields of a TenantsPresenter after it has been constructed. `injectMembers`
 * first hands the instance to the injector for its `MvpPresenter<TenantsFragment>` supertype, then
 * fills the adapter and loading dialog from their providers. The three injectors and providers are
 * fixed at construction, and `create` is only a static shortcut to that constructor.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.community.adapter.TenantsRvadapter;
import com.syravel.community.view.TenantsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TenantsPresenter_MembersInjector implements MembersInjector<TenantsPresenter> {
  private final MembersInjector<MvpPresenter<TenantsFragment>> supertypeInjector;

  private final Provider<TenantsRvadapter> tenantsRvadapterProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public TenantsPresenter_MembersInjector(
      MembersInjector<MvpPresenter<TenantsFragment>> supertypeInjector,
      Provider<TenantsRvadapter> tenantsRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.tenantsRvadapterProvider = tenantsRvadapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(TenantsPresenter instance) {
    // Rejects a null target up front, so a wiring mistake fails here with a clear message and not
    // later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before this class's own fields, which keeps base-class state
    // in place before subclass state.
    supertypeInjector.injectMembers(instance);
    // These are direct field writes, so `tenantsRvadapter` and `loadingDialog` must not be
    // private. Each call asks the provider again with `get()`.
    instance.tenantsRvadapter = tenantsRvadapterProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<TenantsPresenter> create(
      MembersInjector<MvpPresenter<TenantsFragment>> supertypeInjector,
      Provider<TenantsRvadapter> tenantsRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new TenantsPresenter_MembersInjector(
        supertypeInjector, tenantsRvadapterProvider, loadingDialogProvider);
  }
}
