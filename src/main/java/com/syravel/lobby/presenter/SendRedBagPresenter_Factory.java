/*
 * Builds SendRedBagPresenter instances on demand. get() constructs one with the IBaseView from
 * baseViewProvider and then runs the members injector, so every call returns a new presenter with
 * simpleDialog and loadingDialog already assigned.
 */
package com.syravel.lobby.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRedBagPresenter_Factory implements Factory<SendRedBagPresenter> {
  private final MembersInjector<SendRedBagPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public SendRedBagPresenter_Factory(
      MembersInjector<SendRedBagPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public SendRedBagPresenter get() {
    SendRedBagPresenter presenter = new SendRedBagPresenter(baseViewProvider.get());
    // Must follow construction, because the injected fields stay at their default null until this
    // runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SendRedBagPresenter> create(
      MembersInjector<SendRedBagPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    // Same result as the constructor; both arguments are stored as given.
    return new SendRedBagPresenter_Factory(membersInjector, baseViewProvider);
  }
}
