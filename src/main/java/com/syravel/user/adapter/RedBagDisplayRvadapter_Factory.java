/*
 * Dagger factory for the red bag adapter. get builds a fresh adapter around the base view from its
 * provider and runs the members injector on it before handing it out, and create is the static way
 * to build the factory itself.
 */
package com.syravel.user.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedBagDisplayRvadapter_Factory implements Factory<RedBagDisplayRvadapter> {
  private final MembersInjector<RedBagDisplayRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public RedBagDisplayRvadapter_Factory(
      MembersInjector<RedBagDisplayRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public RedBagDisplayRvadapter get() {
    RedBagDisplayRvadapter rvadapter = new RedBagDisplayRvadapter(baseViewProvider.get());
    // Members are injected only after the constructor returns, so the constructor cannot use them.
    membersInjector.injectMembers(rvadapter);
    return rvadapter;
  }

  public static Factory<RedBagDisplayRvadapter> create(
      MembersInjector<RedBagDisplayRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new RedBagDisplayRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
