/*
 * Dagger factory for InvitationPresenter. get() constructs the presenter with the view from
 * baseViewProvider, then runs membersInjector so the loading dialog is set before it is returned.
 * Every call gives a new presenter.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationPresenter_Factory implements Factory<InvitationPresenter> {
  private final MembersInjector<InvitationPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public InvitationPresenter_Factory(
      MembersInjector<InvitationPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public InvitationPresenter get() {
    InvitationPresenter instance = new InvitationPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the two arguments; get() does the building.
   */
  public static Factory<InvitationPresenter> create(
      MembersInjector<InvitationPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new InvitationPresenter_Factory(membersInjector, baseViewProvider);
  }
}
