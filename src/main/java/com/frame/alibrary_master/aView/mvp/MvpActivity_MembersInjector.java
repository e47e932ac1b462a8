/*
 * Dagger MembersInjector for MvpActivity: it first injects the members declared on BaseActivity
 * through the given supertype injector, then sets the presenter field from the provider. The field
 * is written directly, so this class must stay in the same package as MvpActivity.
 */
package com.frame.alibrary_master.aView.mvp;

import com.frame.alibrary_master.aView.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivity_MembersInjector<T extends IMvpPresenter>
    implements MembersInjector<MvpActivity<T>> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<T> presenterProvider;

  public MvpActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<T> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MvpActivity<T> instance) {
    // Null input fails at once, before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so the scope of the provider binding decides whether
    // presenters are shared.
    instance.presenter = presenterProvider.get();
  }

  public static <T extends IMvpPresenter> MembersInjector<MvpActivity<T>> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<T> presenterProvider) {
    return new MvpActivity_MembersInjector<T>(supertypeInjector, presenterProvider);
  }
}
