/*
 * Dagger MembersInjector for MvpFragment: it first injects the members declared on BaseFragment
 * through the supertype injector, then sets the presenter field from the provider. The field is
 * written directly, so this class must stay in MvpFragment's package.
 */
package com.frame.alibrary_master.aView.mvp;

import com.frame.alibrary_master.aView.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpFragment_MembersInjector<T extends IMvpPresenter>
    implements MembersInjector<MvpFragment<T>> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<T> presenterProvider;

  public MvpFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<T> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MvpFragment<T> instance) {
    // Null input fails at once, before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so the provider's scope decides whether presenters are
    // shared.
    instance.presenter = presenterProvider.get();
  }

  public static <T extends IMvpPresenter> MembersInjector<MvpFragment<T>> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<T> presenterProvider) {
    return new MvpFragment_MembersInjector<T>(supertypeInjector, presenterProvider);
  }
}
