/*
 * Dagger factory for MineReleasePresenter: get builds it with the IBaseView from its provider,
 * then runs the members injector so loadingDialog is set before the presenter is returned; create
 * is a static shortcut for the constructor.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MineReleasePresenter_Factory implements Factory<MineReleasePresenter> {
  private final MembersInjector<MineReleasePresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public MineReleasePresenter_Factory(
       MembersInjector<MineReleasePresenter> membersInjector, 
       Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public MineReleasePresenter get() {
    // Each get makes a new presenter; this factory keeps no instance.
    MineReleasePresenter presenter = new MineReleasePresenter(baseViewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MineReleasePresenter> create(
        MembersInjector<MineReleasePresenter> membersInjector, 
        Provider<IBaseView> baseViewProvider) {    
    return new MineReleasePresenter_Factory(membersInjector, baseViewProvider);
  }
}
