/*
 * Fills the injected fields of a constructed RentPresenter. It first delegates to the injector for
 * the MvpPresenter supertype. It then sets the loading dialog, the tenants adapter and the simple
 * dialog, taking one value from each provider per call. RentPresenter_Factory runs this right
 * after constructing the presenter.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.SimpleDialog;
import com.syravel.user.adapter.TenantsDisplayRvadapter;
import com.syravel.user.view.RentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentPresenter_MembersInjector implements MembersInjector<RentPresenter> {
  private final MembersInjector<MvpPresenter<RentFragment>> supertypeInjector;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<TenantsDisplayRvadapter> tenantsDisplayRvadapterProvider;

  private final Provider<SimpleDialog> simpleDialogProvider;

  public RentPresenter_MembersInjector(
      MembersInjector<MvpPresenter<RentFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<TenantsDisplayRvadapter> tenantsDisplayRvadapterProvider,
      Provider<SimpleDialog> simpleDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
    this.tenantsDisplayRvadapterProvider = tenantsDisplayRvadapterProvider;
    this.simpleDialogProvider = simpleDialogProvider;
  }

  @Override
  public void injectMembers(RentPresenter instance) {
    // A null instance fails fast with a NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own.
    supertypeInjector.injectMembers(instance);
    // Providers are asked on each injection; whether instances are shared depends on their
    // bindings.
    instance.loadingDialog = loadingDialogProvider.get();
    instance.tenantsDisplayRvadapter = tenantsDisplayRvadapterProvider.get();
    // simpleDialog is public on the presenter, so it is set here in the same way as the
    // package-level fields.
    instance.simpleDialog = simpleDialogProvider.get();
  }

  public static MembersInjector<RentPresenter> create(
      MembersInjector<MvpPresenter<RentFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<TenantsDisplayRvadapter> tenantsDisplayRvadapterProvider,
      Provider<SimpleDialog> simpleDialogProvider) {
    return new RentPresenter_MembersInjector(
        supertypeInjector, loadingDialogProvider, tenantsDisplayRvadapterProvider, simpleDialogProvider);
  }
}
