/*
 * Dagger factory for TenantsRvadapter. On each get() it takes an IBaseView from the provider,
 * builds a new adapter with it, and then runs the members injector before returning it. The static
 * create() method returns a factory holding both dependencies.
 */
package com.syravel.community.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenantsRvadapter_Factory implements Factory<TenantsRvadapter> {
  private final MembersInjector<TenantsRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public TenantsRvadapter_Factory(
      MembersInjector<TenantsRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public TenantsRvadapter get() {
    TenantsRvadapter instance = new TenantsRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TenantsRvadapter> create(
      MembersInjector<TenantsRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new TenantsRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
