/*
 * Creates VipRechargePresenter instances: the IBaseView provider supplies the constructor
 * argument, then the members injector sets loadingDialog and vipmenuRvadapter. attachView uses
 * both fields through getchooseMenu, so it must not run before get() returns. create wraps the two
 * providers in a new factory.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipRechargePresenter_Factory implements Factory<VipRechargePresenter> {
  private final MembersInjector<VipRechargePresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public VipRechargePresenter_Factory(
      MembersInjector<VipRechargePresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public VipRechargePresenter get() {
    VipRechargePresenter instance = new VipRechargePresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VipRechargePresenter> create(
      MembersInjector<VipRechargePresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new VipRechargePresenter_Factory(membersInjector, baseViewProvider);
  }
}
