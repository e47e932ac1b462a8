/*
 * Creates a new CommunityPresenter on every get: it builds the presenter with the view from
 * baseViewProvider, then runs the members injector on it, so any injected fields are set only
 * after the constructor returns.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityPresenter_Factory
    implements Factory<CommunityPresenter> {
  private final MembersInjector<CommunityPresenter> membersInjector;
  private final Provider<IBaseView> baseViewProvider;

  public CommunityPresenter_Factory(
      MembersInjector<CommunityPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public CommunityPresenter get() {
    CommunityPresenter instance = new CommunityPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry used when the component wires its graph; it just stores the two arguments.
   */
  public static Factory<CommunityPresenter> create(
      MembersInjector<CommunityPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new CommunityPresenter_Factory(membersInjector, baseViewProvider);
  }
}
