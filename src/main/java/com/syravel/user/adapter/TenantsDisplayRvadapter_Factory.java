/*
 * Dagger factory for the rental listings adapter. get creates a new adapter per call from the
 * provided base view and then runs the members injector on it, and create wraps both dependencies
 * into a factory.
 */
package com.syravel.user.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenantsDisplayRvadapter_Factory implements Factory<TenantsDisplayRvadapter> {
  private final MembersInjector<TenantsDisplayRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public TenantsDisplayRvadapter_Factory(
      MembersInjector<TenantsDisplayRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public TenantsDisplayRvadapter get() {
    // The base view is pulled from its provider on each get, so each adapter receives whatever
    // that provider supplies at that moment.
    TenantsDisplayRvadapter rvadapter = new TenantsDisplayRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(rvadapter);
    return rvadapter;
  }

  public static Factory<TenantsDisplayRvadapter> create(
      MembersInjector<TenantsDisplayRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new TenantsDisplayRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
