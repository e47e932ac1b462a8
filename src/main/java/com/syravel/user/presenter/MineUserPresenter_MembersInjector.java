/*
 * Sets the three @Inject fields of a MineUserPresenter after construction, after first letting the
 * MvpPresenter supertype injector fill inherited fields. MineUserPresenter_Factory calls
 * injectMembers right after the constructor, so loadingDialog, usedDisplayRvadapter and
 * simpleDialog are set before attachView uses them.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.SimpleDialog;
import com.syravel.user.adapter.UsedDisplayRvadapter;
import com.syravel.user.view.MineUsedFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineUserPresenter_MembersInjector
    implements MembersInjector<MineUserPresenter> {
  private final MembersInjector<MvpPresenter<MineUsedFragment>>
      supertypeInjector;
  private final Provider<LoadingDialog> loadingDialogProvider;
  private final Provider<UsedDisplayRvadapter> usedDisplayRvadapterProvider;
  private final Provider<SimpleDialog> simpleDialogProvider;

  public MineUserPresenter_MembersInjector(
      MembersInjector<MvpPresenter<MineUsedFragment>>
          supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<UsedDisplayRvadapter> usedDisplayRvadapterProvider,
      Provider<SimpleDialog> simpleDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
    this.usedDisplayRvadapterProvider = usedDisplayRvadapterProvider;
    this.simpleDialogProvider = simpleDialogProvider;
  }

  @Override
  public void injectMembers(MineUserPresenter instance) {
    // A null instance fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, then the three fields of MineUserPresenter.
    supertypeInjector.injectMembers(instance);
    instance.loadingDialog = loadingDialogProvider.get();
    instance.usedDisplayRvadapter = usedDisplayRvadapterProvider.get();
    instance.simpleDialog = simpleDialogProvider.get();
  }

  public static MembersInjector<MineUserPresenter> create(
      MembersInjector<MvpPresenter<MineUsedFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<UsedDisplayRvadapter> usedDisplayRvadapterProvider,
      Provider<SimpleDialog> simpleDialogProvider) {
    return new MineUserPresenter_MembersInjector(
        supertypeInjector,
        loadingDialogProvider,
        usedDisplayRvadapterProvider,
        simpleDialogProvider);
  }
}
