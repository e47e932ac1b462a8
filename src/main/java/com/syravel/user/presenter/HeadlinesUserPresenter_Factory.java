/*
 * Dagger factory for HeadlinesUserPresenter. get() constructs the presenter with the view from
 * baseViewProvider, then runs membersInjector so its dialogs and adapter are set before it is
 * returned. Each call yields a new presenter.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadlinesUserPresenter_Factory implements Factory<HeadlinesUserPresenter> {
  private final MembersInjector<HeadlinesUserPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public HeadlinesUserPresenter_Factory(
      MembersInjector<HeadlinesUserPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public HeadlinesUserPresenter get() {
    HeadlinesUserPresenter instance = new HeadlinesUserPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the arguments; nothing is built until get() is called.
   */
  public static Factory<HeadlinesUserPresenter> create(
      MembersInjector<HeadlinesUserPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new HeadlinesUserPresenter_Factory(membersInjector, baseViewProvider);
  }
}
