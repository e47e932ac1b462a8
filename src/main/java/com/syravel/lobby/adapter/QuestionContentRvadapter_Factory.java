/*
 * Dagger factory for QuestionContentRvadapter. Calling get() pulls an IBaseView from
 * baseViewProvider, constructs a new adapter around it, then lets membersInjector populate
 * injected members before the adapter is handed back, so the constructor must not rely on them. No
 * instance is retained between calls, and create() is a static wrapper around the constructor.
 */
package com.syravel.lobby.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionContentRvadapter_Factory implements Factory<QuestionContentRvadapter> {
  private final MembersInjector<QuestionContentRvadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public QuestionContentRvadapter_Factory(
      MembersInjector<QuestionContentRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public QuestionContentRvadapter get() {
    QuestionContentRvadapter instance = new QuestionContentRvadapter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuestionContentRvadapter> create(
      MembersInjector<QuestionContentRvadapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new QuestionContentRvadapter_Factory(membersInjector, baseViewProvider);
  }
}
