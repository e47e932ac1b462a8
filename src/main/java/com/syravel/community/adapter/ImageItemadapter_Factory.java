/*
 * Builds ImageItemadapter instances for Dagger. get() first pulls an IBaseView from the provider
 * and passes it to the constructor, then runs the members injector on the new object, so field
 * injection always happens after construction. create() wraps both dependencies in a new factory.
 */
package com.syravel.community.adapter;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageItemadapter_Factory implements Factory<ImageItemadapter> {
  private final MembersInjector<ImageItemadapter> membersInjector;

  private final Provider<IBaseView> baseViewProvider;

  public ImageItemadapter_Factory(
      MembersInjector<ImageItemadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public ImageItemadapter get() {
    ImageItemadapter instance = new ImageItemadapter(baseViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ImageItemadapter> create(
      MembersInjector<ImageItemadapter> membersInjector, Provider<IBaseView> baseViewProvider) {
    return new ImageItemadapter_Factory(membersInjector, baseViewProvider);
  }
}
