/*
 * Dagger factory for MineWalletPresenter: get builds it with the IBaseView from its provider, then
 * runs the members injector so loadingDialog is set before the presenter is returned; create is a
 * static shortcut for the constructor.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MineWalletPresenter_Factory implements Factory<MineWalletPresenter> {
  private final MembersInjector<MineWalletPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public MineWalletPresenter_Factory(
       MembersInjector<MineWalletPresenter> membersInjector, 
       Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public MineWalletPresenter get() {
    // Each get makes a new presenter; this factory keeps none.
    MineWalletPresenter presenter = new MineWalletPresenter(baseViewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MineWalletPresenter> create(
        MembersInjector<MineWalletPresenter> membersInjector, 
        Provider<IBaseView> baseViewProvider) {    
    return new MineWalletPresenter_Factory(membersInjector, baseViewProvider);
  }
}
