/*
 * Dagger factory for the news adapter. Each get call builds a new adapter from the provided base
 * view, then lets the members injector fill its injected members before returning it.
 */
package com.syravel.user.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRvadapter_Factory implements Factory<NewsRvadapter> {
  private final MembersInjector<NewsRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public NewsRvadapter_Factory(
      MembersInjector<NewsRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public NewsRvadapter get() {
    NewsRvadapter rvadapter = new NewsRvadapter(baseViewProvider.get());
    // Injection runs after construction, so injected members are not yet set while the constructor
    // runs.
    membersInjector.injectMembers(rvadapter);
    return rvadapter;
  }

  public static Factory<NewsRvadapter> create(
      MembersInjector<NewsRvadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new NewsRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
