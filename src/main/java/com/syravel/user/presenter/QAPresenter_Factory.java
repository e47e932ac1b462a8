/*
 * Creates a new QAPresenter on each get call. It is constructed with the view from the IBaseView
 * provider, then the members injector fills the loading dialog, adapter and simple dialog before
 * the presenter is returned. create is a static wrapper around the constructor.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAPresenter_Factory implements Factory<QAPresenter> {
  private final MembersInjector<QAPresenter> membersInjector;
  private final Provider<IBaseView> baseViewProvider;

  public QAPresenter_Factory(
      MembersInjector<QAPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public QAPresenter get() {
    QAPresenter presenter = new QAPresenter(baseViewProvider.get());
    // The constructor leaves the injected fields unset, and they are filled here.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QAPresenter> create(
      MembersInjector<QAPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new QAPresenter_Factory(membersInjector, baseViewProvider);
  }
}
