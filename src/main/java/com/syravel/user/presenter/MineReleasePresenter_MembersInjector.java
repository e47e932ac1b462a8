/*
 * Sets the @Inject fields of a MineReleasePresenter after construction: injectMembers first lets
 * the MvpPresenter supertype injector fill inherited fields, then sets loadingDialog from its
 * provider. MineReleasePresenter_Factory calls it right after the constructor.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.view.MineReleaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineReleasePresenter_MembersInjector
    implements MembersInjector<MineReleasePresenter> {
  private final MembersInjector<MvpPresenter<MineReleaseActivity>>
      supertypeInjector;
  private final Provider<LoadingDialog> loadingDialogProvider;

  public MineReleasePresenter_MembersInjector(
      MembersInjector<MvpPresenter<MineReleaseActivity>>
          supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  @Override
  public void injectMembers(MineReleasePresenter instance) {
    // A null instance fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.loadingDialog = loadingDialogProvider.get();
  }

  public static MembersInjector<MineReleasePresenter> create(
      MembersInjector<MvpPresenter<MineReleaseActivity>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new MineReleasePresenter_MembersInjector(
        supertypeInjector, loadingDialogProvider);
  }
}
