/*
 * Injects a MainActivity in two steps. First the supplied supertype injector fills the members
 * that MvpActivity declares, then the issuePop field is taken from a Provider. create does the
 * same as the constructor. Each injectMembers call asks the provider again, so whether popups are
 * shared depends on how that provider was built.
 */
package com.syravel.nearbysell.view;

import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.syravel.nearbysell.presenter.MainPresenter;
import com.syravel.nearbysell.widget.IssuePop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<MvpActivity<MainPresenter>> supertypeInjector;
  private final Provider<IssuePop> issuePopProvider;

  public MainActivity_MembersInjector(
      MembersInjector<MvpActivity<MainPresenter>> supertypeInjector,
      Provider<IssuePop> issuePopProvider) {
    this.supertypeInjector = supertypeInjector;
    this.issuePopProvider = issuePopProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null instance fails fast before either injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so base-class members are in place before the subclass field is
    // set.
    supertypeInjector.injectMembers(instance);
    instance.issuePop = issuePopProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<MvpActivity<MainPresenter>> supertypeInjector,
      Provider<IssuePop> issuePopProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, issuePopProvider);
  }
}
