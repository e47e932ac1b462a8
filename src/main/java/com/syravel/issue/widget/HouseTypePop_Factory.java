/*
 * Dagger factory that produces HouseTypePop instances. Each get() call constructs a fresh popup
 * from whatever IBaseView baseViewProvider yields at that moment, then hands it to
 * membersInjector, so member injection happens only after the constructor has already set outside
 * touch and animation. create() is a static shorthand for the constructor.
 */
package com.syravel.issue.widget;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseTypePop_Factory implements Factory<HouseTypePop> {
  private final MembersInjector<HouseTypePop> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public HouseTypePop_Factory(
      MembersInjector<HouseTypePop> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public HouseTypePop get() {
    HouseTypePop instance = new HouseTypePop(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HouseTypePop> create(
      MembersInjector<HouseTypePop> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new HouseTypePop_Factory(membersInjector, baseViewProvider);
  }
}
