/*
 * Supplies a new ProblemIssuePresenter on every get: it constructs the presenter with the base
 * view from the provider, then runs the members injector to set loadingDialog.
 */
package com.syravel.issue.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProblemIssuePresenter_Factory implements Factory<ProblemIssuePresenter> {
  private final MembersInjector<ProblemIssuePresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public ProblemIssuePresenter_Factory(
      MembersInjector<ProblemIssuePresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public ProblemIssuePresenter get() {
    // The base view provider is read on each call. In DaggerAppComponent it is scoped, so all
    // presenters share one base view.
    ProblemIssuePresenter instance = new ProblemIssuePresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProblemIssuePresenter> create(
      MembersInjector<ProblemIssuePresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new ProblemIssuePresenter_Factory(membersInjector, baseViewProvider);
  }
}
