/*
 * Builds the provider graph once, in initialize, when build is called; inject then runs the
 * MainActivity injector chain. The base view provider is scoped, so everything built here shares
 * one IBaseView. The IssuePop and MainPresenter providers are unscoped and build fresh objects on
 * each get. The chain runs from the activity injector to the MvpActivity injector, which takes a
 * presenter whose own injector takes a popup.
 */
package com.syravel.nearbysell.inject;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.MvpActivity_MembersInjector;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule_ProvideBaseViewFactory;
import com.syravel.nearbysell.presenter.MainPresenter;
import com.syravel.nearbysell.presenter.MainPresenter_Factory;
import com.syravel.nearbysell.presenter.MainPresenter_MembersInjector;
import com.syravel.nearbysell.view.MainActivity;
import com.syravel.nearbysell.view.MainActivity_MembersInjector;
import com.syravel.nearbysell.widget.IssuePop;
import com.syravel.nearbysell.widget.IssuePop_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Wires MainActivity: its presenter (with its own IssuePop) and its IssuePop field, all built on
 * the one IBaseView of the supplied ViewModule.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<IBaseView> provideBaseViewProvider;
  private Provider<IssuePop> issuePopProvider;
  private MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private Provider<MainPresenter> mainPresenterProvider;
  private MembersInjector<MvpActivity<MainPresenter>> mvpActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // ScopedProvider keeps the first value, so the view is made once per component.
    this.provideBaseViewProvider =
        ScopedProvider.create(ViewModule_ProvideBaseViewFactory.create(builder.viewModule));
    // Unscoped: every get() builds a new popup.
    this.issuePopProvider =
        IssuePop_Factory.create(MembersInjectors.<IssuePop>noOp(), provideBaseViewProvider);
    // Each provider is built from those assigned above it, so reordering these assignments would
    // pass null into a factory.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(MembersInjectors.noOp(), issuePopProvider);
    this.mainPresenterProvider =
        MainPresenter_Factory.create(mainPresenterMembersInjector, provideBaseViewProvider);
    this.mvpActivityMembersInjector =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);
    // The activity injector first runs the MvpActivity injector for the presenter, then sets the
    // activity's own popup.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mvpActivityMembersInjector, issuePopProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private ViewModule viewModule;

    private Builder() {}

    public AppComponent build() {
      // Fails fast without a module, since initialize reads it straight away.
      if (viewModule == null) {
        throw new IllegalStateException("viewModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder viewModule(ViewModule viewModule) {
      // A null module is rejected here, at the setter, rather than later at build.
      if (viewModule == null) {
        throw new NullPointerException("viewModule");
      }
      this.viewModule = viewModule;
      return this;
    }
  }
}
