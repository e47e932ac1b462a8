/*
 * Builds a RentingIssuePresenter by constructing it with the IBaseView from its provider, then
 * running the members injector. The @Inject fields are filled only after the constructor returns,
 * so the constructor must not use them.
 */
package com.syravel.issue.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentingIssuePresenter_Factory implements Factory<RentingIssuePresenter> {
  private final MembersInjector<RentingIssuePresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public RentingIssuePresenter_Factory(
      MembersInjector<RentingIssuePresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public RentingIssuePresenter get() {
    RentingIssuePresenter instance = new RentingIssuePresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that calls the constructor with the same two arguments.
   */
  public static Factory<RentingIssuePresenter> create(
      MembersInjector<RentingIssuePresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new RentingIssuePresenter_Factory(membersInjector, baseViewProvider);
  }
}
