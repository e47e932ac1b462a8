/*
 * Fills the injected fields of an existing NewsNoticePresenter. Base-class members go through the
 * supertype injector first, then the recycler adapter and the loading dialog are each taken from
 * their own provider. create wraps the three collaborators in a new injector, and
 * NewsNoticePresenter_Factory runs such an injector right after constructing a presenter.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.adapter.NewsRvadapter;
import com.syravel.user.view.NewsNoticeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsNoticePresenter_MembersInjector implements MembersInjector<NewsNoticePresenter> {
  private final MembersInjector<MvpPresenter<NewsNoticeActivity>> supertypeInjector;
  private final Provider<NewsRvadapter> newsRvadapterProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;

  public NewsNoticePresenter_MembersInjector(
      MembersInjector<MvpPresenter<NewsNoticeActivity>> supertypeInjector,
      Provider<NewsRvadapter> newsRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.newsRvadapterProvider = newsRvadapterProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(NewsNoticePresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype part is injected first, so base members are in place before the subclass
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.newsRvadapter = newsRvadapterProvider.get();
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<NewsNoticePresenter> create(
      MembersInjector<MvpPresenter<NewsNoticeActivity>> supertypeInjector,
      Provider<NewsRvadapter> newsRvadapterProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new NewsNoticePresenter_MembersInjector(supertypeInjector, newsRvadapterProvider, loadingDialogProvider);
  }
}
