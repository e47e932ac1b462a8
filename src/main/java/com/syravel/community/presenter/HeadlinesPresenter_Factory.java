/*
 * Creates a new HeadlinesPresenter on every get, constructing it with the view from
 * baseViewProvider and only then running the members injector, so the @Inject fields are still
 * null inside the constructor and set before get returns.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadlinesPresenter_Factory
    implements Factory<HeadlinesPresenter> {
  private final MembersInjector<HeadlinesPresenter> membersInjector;
  private final Provider<IBaseView> baseViewProvider;

  public HeadlinesPresenter_Factory(
      MembersInjector<HeadlinesPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public HeadlinesPresenter get() {
    // Each call takes the view again from the provider; in the component that provider is scoped,
    // so all presenters share one view.
    HeadlinesPresenter instance = new HeadlinesPresenter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HeadlinesPresenter> create(
      MembersInjector<HeadlinesPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new HeadlinesPresenter_Factory(membersInjector, baseViewProvider);
  }
}
