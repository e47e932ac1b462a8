/*
 * Fills MainPresenter's injected fields in a fixed order: the supertype injector first handles
 * whatever MvpPresenter declares, then issuePop is set from its provider, which builds a new popup
 * on each call when unscoped.
 */
package com.syravel.nearbysell.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.nearbysell.view.MainActivity;
import com.syravel.nearbysell.widget.IssuePop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final MembersInjector<MvpPresenter<MainActivity>> supertypeInjector;
  private final Provider<IssuePop> issuePopProvider;

  public MainPresenter_MembersInjector(
      MembersInjector<MvpPresenter<MainActivity>> supertypeInjector,
      Provider<IssuePop> issuePopProvider) {
    this.supertypeInjector = supertypeInjector;
    this.issuePopProvider = issuePopProvider;
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A null instance is rejected before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Overwrites any popup already set, so injecting twice replaces it.
    instance.issuePop = issuePopProvider.get();
  }

  public static MembersInjector<MainPresenter> create(
      MembersInjector<MvpPresenter<MainActivity>> supertypeInjector,
      Provider<IssuePop> issuePopProvider) {
    return new MainPresenter_MembersInjector(supertypeInjector, issuePopProvider);
  }
}
