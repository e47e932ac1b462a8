/*
 * Injects FriendPresenter's members in two steps: the MvpPresenter supertype injector runs first,
 * then friendlistRvadapter is set from its provider.
 */
package com.syravel.chat.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.chat.adapter.FriendlistRvadapter;
import com.syravel.chat.view.FriendFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendPresenter_MembersInjector implements MembersInjector<FriendPresenter> {
  private final MembersInjector<MvpPresenter<FriendFragment>> supertypeInjector;
  private final Provider<FriendlistRvadapter> friendlistRvadapterProvider;

  public FriendPresenter_MembersInjector(
      MembersInjector<MvpPresenter<FriendFragment>> supertypeInjector,
      Provider<FriendlistRvadapter> friendlistRvadapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.friendlistRvadapterProvider = friendlistRvadapterProvider;
  }

  @Override
  public void injectMembers(FriendPresenter instance) {
    // Rejects null up front with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set only after construction, so the presenter's constructor cannot use the adapter, while
    // attachView can.
    instance.friendlistRvadapter = friendlistRvadapterProvider.get();
  }

  public static MembersInjector<FriendPresenter> create(
      MembersInjector<MvpPresenter<FriendFragment>> supertypeInjector,
      Provider<FriendlistRvadapter> friendlistRvadapterProvider) {
    return new FriendPresenter_MembersInjector(supertypeInjector, friendlistRvadapterProvider);
  }
}
