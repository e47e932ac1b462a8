/*
 * Builds KnowDetailsPresenter instances in two steps. get passes the IBaseView from
 * baseViewProvider to the @Inject constructor, then runs membersInjector so that loadingDialog and
 * knowDetailsRvadapter are set before the presenter is returned.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowDetailsPresenter_Factory implements Factory<KnowDetailsPresenter> {
  private final MembersInjector<KnowDetailsPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public KnowDetailsPresenter_Factory(
      MembersInjector<KnowDetailsPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public KnowDetailsPresenter get() {
    KnowDetailsPresenter presenter = new KnowDetailsPresenter(baseViewProvider.get());
    // Field injection comes after construction, so the constructor itself cannot use the injected
    // fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<KnowDetailsPresenter> create(
      MembersInjector<KnowDetailsPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new KnowDetailsPresenter_Factory(membersInjector, baseViewProvider);
  }
}
