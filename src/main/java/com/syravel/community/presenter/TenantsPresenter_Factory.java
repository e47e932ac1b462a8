/*
 * Creates TenantsPresenter instances. get passes the IBaseView from baseViewProvider to the
 * constructor, then lets membersInjector fill the @Inject fields before returning the presenter.
 * create pairs the two collaborators.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenantsPresenter_Factory implements Factory<TenantsPresenter> {
  private final MembersInjector<TenantsPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public TenantsPresenter_Factory(
      MembersInjector<TenantsPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public TenantsPresenter get() {
    TenantsPresenter presenter = new TenantsPresenter(baseViewProvider.get());
    // Fields are injected only after the constructor returns, so the constructor cannot use them.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TenantsPresenter> create(
      MembersInjector<TenantsPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new TenantsPresenter_Factory(membersInjector, baseViewProvider);
  }
}
