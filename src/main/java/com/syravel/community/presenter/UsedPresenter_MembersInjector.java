/*
 * Sets the injected fields of a UsedPresenter after construction. `injectMembers` rejects a null
 * target, lets the `MvpPresenter<UsedFragment>` supertype injector fill base-class fields, then
 * writes `usedRvadapter` from its provider. `UsedPresenter_Factory` calls it right after
 * construction.
 */
package com.syravel.community.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.community.adapter.UsedRvadapter;
import com.syravel.community.view.UsedFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsedPresenter_MembersInjector implements MembersInjector<UsedPresenter> {
  private final MembersInjector<MvpPresenter<UsedFragment>> supertypeInjector;

  private final Provider<UsedRvadapter> usedRvadapterProvider;

  public UsedPresenter_MembersInjector(
      MembersInjector<MvpPresenter<UsedFragment>> supertypeInjector,
      Provider<UsedRvadapter> usedRvadapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.usedRvadapterProvider = usedRvadapterProvider;
  }

  @Override
  public void injectMembers(UsedPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is handled first, so the presenter's own adapter field is written last.
    supertypeInjector.injectMembers(instance);
    // `usedRvadapter` is package-visible in UsedPresenter, and that is what allows this direct
    // write.
    instance.usedRvadapter = usedRvadapterProvider.get();
  }

  public static MembersInjector<UsedPresenter> create(
      MembersInjector<MvpPresenter<UsedFragment>> supertypeInjector,
      Provider<UsedRvadapter> usedRvadapterProvider) {
    return new UsedPresenter_MembersInjector(supertypeInjector, usedRvadapterProvider);
  }
}
