/*
 * Completes a VipRechargePresenter after construction by injecting, in order, the MvpPresenter
 * superclass members, the LoadingDialog and the VipmenuRvadapter. Each provider is queried once
 * per injectMembers call, so two presenters share a dialog or adapter only if the providers are
 * scoped that way. A null instance fails with a NullPointerException before any provider is
 * touched.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.adapter.VipmenuRvadapter;
import com.syravel.user.view.VipRechargeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipRechargePresenter_MembersInjector
    implements MembersInjector<VipRechargePresenter> {
  private final MembersInjector<MvpPresenter<VipRechargeActivity>> supertypeInjector;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<VipmenuRvadapter> vipmenuRvadapterProvider;

  public VipRechargePresenter_MembersInjector(
      MembersInjector<MvpPresenter<VipRechargeActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<VipmenuRvadapter> vipmenuRvadapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
    this.vipmenuRvadapterProvider = vipmenuRvadapterProvider;
  }

  @Override
  public void injectMembers(VipRechargePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class state is in place before the presenter's
    // own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.loadingDialog = loadingDialogProvider.get();
    // The adapter is only held here; it is attached to the RecyclerView when the menu request
    // succeeds.
    instance.vipmenuRvadapter = vipmenuRvadapterProvider.get();
  }

  public static MembersInjector<VipRechargePresenter> create(
      MembersInjector<MvpPresenter<VipRechargeActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<VipmenuRvadapter> vipmenuRvadapterProvider) {
    return new VipRechargePresenter_MembersInjector(
        supertypeInjector, loadingDialogProvider, vipmenuRvadapterProvider);
  }
}
