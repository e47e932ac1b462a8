/*
 * Dagger factory for ChatContentRvadapter. get() asks baseViewProvider for the IBaseView, builds a
 * new adapter with it, and then runs membersInjector on the result, so injected members are
 * available only after construction, never inside the constructor. Each call yields a separate
 * adapter; create() merely calls the constructor.
 */
package com.syravel.lobby.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatContentRvadapter_Factory implements Factory<ChatContentRvadapter> {
  private final MembersInjector<ChatContentRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public ChatContentRvadapter_Factory(
      MembersInjector<ChatContentRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public ChatContentRvadapter get() {
    ChatContentRvadapter instance = new ChatContentRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatContentRvadapter> create(
      MembersInjector<ChatContentRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new ChatContentRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
