/*
 * Builds a SecondHandIssuePresenter by constructing it with the IBaseView from its provider, then
 * running the members injector. The @Inject fields such as imageAdapter and loadingDialog are null
 * inside the constructor and set only afterwards.
 */
package com.syravel.issue.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondHandIssuePresenter_Factory
    implements Factory<SecondHandIssuePresenter> {
  private final MembersInjector<SecondHandIssuePresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public SecondHandIssuePresenter_Factory(
      MembersInjector<SecondHandIssuePresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public SecondHandIssuePresenter get() {
    // Construction must come before injection because injectMembers needs an existing instance.
    SecondHandIssuePresenter instance = new SecondHandIssuePresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that calls the constructor with the same two arguments.
   */
  public static Factory<SecondHandIssuePresenter> create(
      MembersInjector<SecondHandIssuePresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new SecondHandIssuePresenter_Factory(membersInjector, baseViewProvider);
  }
}
