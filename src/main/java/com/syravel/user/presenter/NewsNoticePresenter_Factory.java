/*
 * Builds a new NewsNoticePresenter on each get call. The constructor receives the view from the
 * IBaseView provider, then the members injector fills the adapter and loading dialog fields before
 * the presenter is returned. create only wraps the two collaborators.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsNoticePresenter_Factory implements Factory<NewsNoticePresenter> {
  private final MembersInjector<NewsNoticePresenter> membersInjector;
  private final Provider<IBaseView> baseViewProvider;

  public NewsNoticePresenter_Factory(
      MembersInjector<NewsNoticePresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public NewsNoticePresenter get() {
    NewsNoticePresenter presenter = new NewsNoticePresenter(baseViewProvider.get());
    // Injection runs after construction, so the constructor cannot rely on the injected fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<NewsNoticePresenter> create(
      MembersInjector<NewsNoticePresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new NewsNoticePresenter_Factory(membersInjector, baseViewProvider);
  }
}
