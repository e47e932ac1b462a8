/*
 * Dagger factory that hands out the screen a ViewModule holds, calling the module on every get()
 * and refusing a null result.
 */
package com.frame.alibrary_master.aView.mvp.inject;

import com.frame.alibrary_master.aView.IBaseView;

import dagger.internal.Factory;

/**
 * Dagger factory for ViewModule.provideBaseView.
 */
public final class ViewModule_ProvideBaseViewFactory implements Factory<IBaseView> {
  private final ViewModule module;

  public ViewModule_ProvideBaseViewFactory(ViewModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module fails later, in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IBaseView get() {
    IBaseView provided = module.provideBaseView();
    // provideBaseView is not marked @Nullable, so a null view is reported here instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IBaseView> create(ViewModule module) {
    return new ViewModule_ProvideBaseViewFactory(module);
  }
}
