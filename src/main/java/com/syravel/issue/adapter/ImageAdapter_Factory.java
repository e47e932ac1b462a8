package com.syravel.issue.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new ImageAdapter on every get call. The view from the provider goes to the
 * constructor, and then the members injector runs on the instance. The static create method only
 * wraps both dependencies in a new factory.
 */
public final class ImageAdapter_Factory implements Factory<ImageAdapter> {
  private final MembersInjector<ImageAdapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public ImageAdapter_Factory(
      MembersInjector<ImageAdapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public ImageAdapter get() {
    ImageAdapter instance = new ImageAdapter(baseViewProvider.get());
    // Members are injected after construction, so the returned adapter is complete.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ImageAdapter> create(
      MembersInjector<ImageAdapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new ImageAdapter_Factory(membersInjector, baseViewProvider);
  }
}
