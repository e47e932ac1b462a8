/*
 * Creates ChatWindowPresenter instances on request: it holds a member injector and an IBaseView
 * provider, constructs the presenter from the provider, and then lets the injector fill its
 * members.
 */
package com.syravel.lobby.presenter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatWindowPresenter_Factory implements Factory<ChatWindowPresenter> {
  private final MembersInjector<ChatWindowPresenter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public ChatWindowPresenter_Factory(
      MembersInjector<ChatWindowPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  /**
   * Each call builds a new presenter from the current baseViewProvider value, then runs the member
   * injector on it; in DaggerAppComponent that injector is noOp, so the instance comes back as
   * constructed.
   */
  @Override
  public ChatWindowPresenter get() {
    ChatWindowPresenter instance =
        new ChatWindowPresenter(
            baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatWindowPresenter> create(
      MembersInjector<ChatWindowPresenter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new ChatWindowPresenter_Factory(membersInjector, baseViewProvider);
  }
}
