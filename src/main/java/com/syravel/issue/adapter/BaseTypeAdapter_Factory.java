package com.syravel.issue.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new BaseTypeAdapter on every get call. It passes the provider's current view to the
 * constructor and then runs the members injector on that instance. The static create method only
 * wraps the two dependencies in a new factory.
 */
public final class BaseTypeAdapter_Factory implements Factory<BaseTypeAdapter> {
  private final MembersInjector<BaseTypeAdapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public BaseTypeAdapter_Factory(
      MembersInjector<BaseTypeAdapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public BaseTypeAdapter get() {
    BaseTypeAdapter instance = new BaseTypeAdapter(baseViewProvider.get());
    // Injection runs after the constructor, so members are set on the fully built adapter before
    // it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BaseTypeAdapter> create(
      MembersInjector<BaseTypeAdapter> membersInjector,
      Provider<IBaseView> baseViewProvider) {
    return new BaseTypeAdapter_Factory(membersInjector, baseViewProvider);
  }
}
