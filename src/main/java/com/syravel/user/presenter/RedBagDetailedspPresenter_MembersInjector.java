/*
 * Fills the injected members of an existing RedBagDetailedspPresenter. The supertype injector
 * handles the MvpPresenter<RedBagDetailedsActivity> part, then mineRedokRvadapter and
 * loadingDialog are assigned from their providers. create wraps the three collaborators in a new
 * injector. The presenter's attachView uses both fields, so injection has to finish first.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.adapter.MineRedokRvadapter;
import com.syravel.user.view.RedBagDetailedsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagDetailedspPresenter_MembersInjector implements MembersInjector<RedBagDetailedspPresenter> {
  private final MembersInjector<MvpPresenter<RedBagDetailedsActivity>> supertypeInjector;
  private final Provider<MineRedokRvadapter> mineRedokRvadapterProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;

  public RedBagDetailedspPresenter_MembersInjector(
      MembersInjector<MvpPresenter<RedBagDetailedsActivity>> supertypeInjector,
      Provider<MineRedokRvadapter> mineRedokRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mineRedokRvadapterProvider = mineRedokRvadapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(RedBagDetailedspPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.mineRedokRvadapter = mineRedokRvadapterProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<RedBagDetailedspPresenter> create(
      MembersInjector<MvpPresenter<RedBagDetailedsActivity>> supertypeInjector,
      Provider<MineRedokRvadapter> mineRedokRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new RedBagDetailedspPresenter_MembersInjector(supertypeInjector, mineRedokRvadapterProvider, loadingDialogProvider);
  }

}
