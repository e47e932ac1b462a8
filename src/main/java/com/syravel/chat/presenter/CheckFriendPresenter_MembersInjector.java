/*
 * Fills the injected members of a CheckFriendPresenter: first whatever the MvpPresenter supertype
 * injector sets, then the checkFriendRvadapter field from its provider.
 */
package com.syravel.chat.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.chat.adapter.CheckFriendRvadapter;
import com.syravel.chat.view.CheckFriendActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckFriendPresenter_MembersInjector implements MembersInjector<CheckFriendPresenter> {
  private final MembersInjector<MvpPresenter<CheckFriendActivity>> supertypeInjector;
  private final Provider<CheckFriendRvadapter> checkFriendRvadapterProvider;

  public CheckFriendPresenter_MembersInjector(
      MembersInjector<MvpPresenter<CheckFriendActivity>> supertypeInjector,
      Provider<CheckFriendRvadapter> checkFriendRvadapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.checkFriendRvadapterProvider = checkFriendRvadapterProvider;
  }

  @Override
  public void injectMembers(CheckFriendPresenter instance) {
    // A null instance fails here with a clear message instead of a later NullPointerException on
    // the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are filled first, matching the order of class initialization; the
    // component passes a no-op supertype injector here.
    supertypeInjector.injectMembers(instance);
    instance.checkFriendRvadapter = checkFriendRvadapterProvider.get();
  }

  public static MembersInjector<CheckFriendPresenter> create(
      MembersInjector<MvpPresenter<CheckFriendActivity>> supertypeInjector,
      Provider<CheckFriendRvadapter> checkFriendRvadapterProvider) {
    return new CheckFriendPresenter_MembersInjector(supertypeInjector, checkFriendRvadapterProvider);
  }
}
