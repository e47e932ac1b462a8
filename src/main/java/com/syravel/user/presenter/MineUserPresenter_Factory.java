/*
 * Dagger factory for MineUserPresenter: get builds it with the IBaseView from its provider, then
 * runs the members injector so the dialogs and adapter are set before it is returned; create wraps
 * the constructor.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MineUserPresenter_Factory implements Factory<MineUserPresenter> {
  private final MembersInjector<MineUserPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public MineUserPresenter_Factory(
       MembersInjector<MineUserPresenter> membersInjector, 
       Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public MineUserPresenter get() {
    // Each get yields a new presenter; none is cached here.
    MineUserPresenter presenter = new MineUserPresenter(baseViewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MineUserPresenter> create(
        MembersInjector<MineUserPresenter> membersInjector, 
        Provider<IBaseView> baseViewProvider) {    
    return new MineUserPresenter_Factory(membersInjector, baseViewProvider);
  }
}
