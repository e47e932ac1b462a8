/*
 * Creates a new IssuePresenter on each get: it builds the presenter with the current base view,
 * then fills its injected fields through the stored members injector.
 */
package com.syravel.issue.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssuePresenter_Factory implements Factory<IssuePresenter> {
  private final MembersInjector<IssuePresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public IssuePresenter_Factory(
      MembersInjector<IssuePresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public IssuePresenter get() {
    // Construction comes first, then field injection, so callers receive the presenter with
    // imageAdapter and loadingDialog already set.
    IssuePresenter instance = new IssuePresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IssuePresenter> create(
      MembersInjector<IssuePresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new IssuePresenter_Factory(membersInjector, baseViewProvider);
  }
}
