/*
 * Supplies KnowPresenter instances. get constructs one with the IBaseView from baseViewProvider,
 * then runs membersInjector so that knowRvadapter and loadingDialog are set before it is returned.
 * create wraps the two collaborators.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowPresenter_Factory implements Factory<KnowPresenter> {
  private final MembersInjector<KnowPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public KnowPresenter_Factory(
      MembersInjector<KnowPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public KnowPresenter get() {
    KnowPresenter presenter = new KnowPresenter(baseViewProvider.get());
    // Injection follows construction, so the constructor cannot yet see the injected fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<KnowPresenter> create(
      MembersInjector<KnowPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new KnowPresenter_Factory(membersInjector, baseViewProvider);
  }
}
