/*
 * Dagger factory for the membership plan adapter. Each get makes a new adapter from the provided
 * base view and then runs the members injector over it, and create builds the factory from those
 * two dependencies.
 */
package com.syravel.user.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipmenuRvadapter_Factory implements Factory<VipmenuRvadapter> {
  private final MembersInjector<VipmenuRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public VipmenuRvadapter_Factory(
      MembersInjector<VipmenuRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public VipmenuRvadapter get() {
    VipmenuRvadapter rvadapter = new VipmenuRvadapter(baseViewProvider.get());
    // Injection follows construction, so injected members are not yet set inside the constructor.
    membersInjector.injectMembers(rvadapter);
    return rvadapter;
  }

  public static Factory<VipmenuRvadapter> create(
      MembersInjector<VipmenuRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new VipmenuRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
