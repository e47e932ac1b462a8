/*
 * Builds RedBagDetailsPresenter instances on demand. get() calls the constructor with the
 * IBaseView from baseViewProvider and then runs the members injector on the result, so each call
 * returns a new presenter whose injected fields are already set.
 */
package com.syravel.lobby.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedBagDetailsPresenter_Factory implements Factory<RedBagDetailsPresenter> {
  private final MembersInjector<RedBagDetailsPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public RedBagDetailsPresenter_Factory(
      MembersInjector<RedBagDetailsPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public RedBagDetailsPresenter get() {
    RedBagDetailsPresenter presenter = new RedBagDetailsPresenter(baseViewProvider.get());
    // Injection has to follow construction; without this step redBagUsersRvadapter and
    // loadingDialog would keep their default null.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RedBagDetailsPresenter> create(
      MembersInjector<RedBagDetailsPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    // Same result as the constructor; the two arguments are simply stored.
    return new RedBagDetailsPresenter_Factory(membersInjector, baseViewProvider);
  }
}
