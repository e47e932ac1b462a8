/*
 * Supplies Commentadapter instances to Dagger. Each get builds a new adapter from the current
 * IBaseView provider value and then runs the members injector on it.
 */
package com.syravel.community.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Commentadapter_Factory implements Factory<Commentadapter> {
  private final MembersInjector<Commentadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public Commentadapter_Factory(
      MembersInjector<Commentadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public Commentadapter get() {
    Commentadapter instance = new Commentadapter(baseViewProvider.get());
    // Injection of members happens after construction, so injected fields are unset inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<Commentadapter> create(
      MembersInjector<Commentadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new Commentadapter_Factory(membersInjector, baseViewProvider);
  }
}
