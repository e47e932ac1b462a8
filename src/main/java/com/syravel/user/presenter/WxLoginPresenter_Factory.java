/*
 * Supplies WxLoginPresenter instances by constructing one with the IBaseView from its provider and
 * then running the members injector, which sets loadingDialog. Calling login or gettoken before
 * that second step would hit a null dialog, so instances should come from get(). create is a
 * static shortcut that builds the factory from the two providers.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxLoginPresenter_Factory implements Factory<WxLoginPresenter> {
  private final MembersInjector<WxLoginPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public WxLoginPresenter_Factory(
      MembersInjector<WxLoginPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public WxLoginPresenter get() {
    WxLoginPresenter instance = new WxLoginPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WxLoginPresenter> create(
      MembersInjector<WxLoginPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new WxLoginPresenter_Factory(membersInjector, baseViewProvider);
  }
}
