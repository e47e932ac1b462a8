/*
 * Builds RedBagPop instances for injection. Each get() creates a new popup from the provided
 * IBaseView and then runs member injection on it, so injected members are set only after the
 * constructor has finished.
 */
package com.syravel.lobby.widget;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedBagPop_Factory implements Factory<RedBagPop> {
  private final MembersInjector<RedBagPop> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public RedBagPop_Factory(
      MembersInjector<RedBagPop> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public RedBagPop get() {
    RedBagPop pop = new RedBagPop(baseViewProvider.get());
    membersInjector.injectMembers(pop);
    return pop;
  }

  /**
   * Static entry point that only wraps the two providers.
   */
  public static Factory<RedBagPop> create(
      MembersInjector<RedBagPop> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new RedBagPop_Factory(membersInjector, baseViewProvider);
  }
}
