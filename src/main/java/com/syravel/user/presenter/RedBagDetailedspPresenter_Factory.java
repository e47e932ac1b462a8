/*
 * Produces a new RedBagDetailedspPresenter on each get call. It is constructed with the view from
 * the IBaseView provider and then passed to the members injector, which sets the adapter and
 * loading dialog fields. create is a static shortcut for the constructor.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedBagDetailedspPresenter_Factory implements Factory<RedBagDetailedspPresenter> {
  private final MembersInjector<RedBagDetailedspPresenter> membersInjector;
  private final Provider<IBaseView> baseViewProvider;

  public RedBagDetailedspPresenter_Factory(
      MembersInjector<RedBagDetailedspPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public RedBagDetailedspPresenter get() {
    RedBagDetailedspPresenter presenter = new RedBagDetailedspPresenter(baseViewProvider.get());
    // Injection follows construction, so the fields are ready only once get returns.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RedBagDetailedspPresenter> create(
      MembersInjector<RedBagDetailedspPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new RedBagDetailedspPresenter_Factory(membersInjector, baseViewProvider);
  }
}
