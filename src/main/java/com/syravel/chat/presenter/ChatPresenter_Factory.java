/*
 * Builds a ChatPresenter on each get() from the view provider, then runs the given members
 * injector over it. The component passes a no-op injector here, so the constructor alone sets the
 * presenter up.
 */
package com.syravel.chat.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public ChatPresenter_Factory(
      MembersInjector<ChatPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public ChatPresenter get() {
    ChatPresenter instance = new ChatPresenter(baseViewProvider.get());
    // Injection runs after the constructor, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new ChatPresenter_Factory(membersInjector, baseViewProvider);
  }
}
