/*
 * Builds the object graph behind AppComponent and injects the four issue activities. The builder
 * takes a ViewModule. The constructor then wires every provider once in initialize, so the inject
 * methods only run injectors that are already prepared. Each activity injector delegates to an
 * MvpActivity injector, which is built from a presenter factory. That factory constructs the
 * presenter with the shared base view and then fills its injected fields from adapter, popup and
 * loading dialog factories. Fields must be assigned in dependency order, because each factory
 * keeps the providers it receives when it is created.
 */
package com.syravel.issue.inject;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.MvpActivity_MembersInjector;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule_ProvideBaseViewFactory;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.LoadingDialog_Factory;
import com.syravel.issue.adapter.BaseTypeAdapter;
import com.syravel.issue.adapter.BaseTypeAdapter_Factory;
import com.syravel.issue.adapter.ImageAdapter;
import com.syravel.issue.adapter.ImageAdapter_Factory;
import com.syravel.issue.presenter.IssuePresenter;
import com.syravel.issue.presenter.IssuePresenter_Factory;
import com.syravel.issue.presenter.IssuePresenter_MembersInjector;
import com.syravel.issue.presenter.ProblemIssuePresenter;
import com.syravel.issue.presenter.ProblemIssuePresenter_Factory;
import com.syravel.issue.presenter.ProblemIssuePresenter_MembersInjector;
import com.syravel.issue.presenter.RentingIssuePresenter;
import com.syravel.issue.presenter.RentingIssuePresenter_Factory;
import com.syravel.issue.presenter.RentingIssuePresenter_MembersInjector;
import com.syravel.issue.presenter.SecondHandIssuePresenter;
import com.syravel.issue.presenter.SecondHandIssuePresenter_Factory;
import com.syravel.issue.presenter.SecondHandIssuePresenter_MembersInjector;
import com.syravel.issue.view.IssueActivity;
import com.syravel.issue.view.ProblemIssueActivity;
import com.syravel.issue.view.RentingIssueActivity;
import com.syravel.issue.view.SecondHandIssueActivity;
import com.syravel.issue.widget.HouseTypePop;
import com.syravel.issue.widget.HouseTypePop_Factory;
import com.syravel.issue.widget.RentingTypePop;
import com.syravel.issue.widget.RentingTypePop_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in ScopedProvider, so the base view from ViewModule is computed on the first get and
   * then reused by every factory below. The other providers here are not wrapped, so this
   * component does not cache their results.
   */
  private Provider<IBaseView> provideBaseViewProvider;
  private Provider<ImageAdapter> imageAdapterProvider;
  private MembersInjector<IssuePresenter> issuePresenterMembersInjector;
  private Provider<IssuePresenter> issuePresenterProvider;
  /**
   * Built from the issue presenter provider. The numbered siblings 1 to 3 do the same for the
   * renting, second-hand and problem presenters.
   */
  private MembersInjector<MvpActivity<IssuePresenter>> mvpActivityMembersInjector;
  private MembersInjector<IssueActivity> issueActivityMembersInjector;
  private Provider<HouseTypePop> houseTypePopProvider;
  private Provider<RentingTypePop> rentingTypePopProvider;
  private Provider<BaseTypeAdapter> baseTypeAdapterProvider;
  private MembersInjector<RentingIssuePresenter> rentingIssuePresenterMembersInjector;
  private Provider<RentingIssuePresenter> rentingIssuePresenterProvider;
  private MembersInjector<MvpActivity<RentingIssuePresenter>> mvpActivityMembersInjector1;
  private MembersInjector<RentingIssueActivity> rentingIssueActivityMembersInjector;
  private MembersInjector<SecondHandIssuePresenter> secondHandIssuePresenterMembersInjector;
  private Provider<SecondHandIssuePresenter> secondHandIssuePresenterProvider;
  private MembersInjector<MvpActivity<SecondHandIssuePresenter>> mvpActivityMembersInjector2;
  private MembersInjector<SecondHandIssueActivity> secondHandIssueActivityMembersInjector;
  private MembersInjector<ProblemIssuePresenter> problemIssuePresenterMembersInjector;
  private Provider<ProblemIssuePresenter> problemIssuePresenterProvider;
  private MembersInjector<MvpActivity<ProblemIssuePresenter>> mvpActivityMembersInjector3;
  private MembersInjector<ProblemIssueActivity> problemIssueActivityMembersInjector;
  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that a
   * ViewModule is present.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come first: every factory below receives this provider, and reading the field before it
    // is assigned would hand them null.
    this.provideBaseViewProvider =
        ScopedProvider.create(ViewModule_ProvideBaseViewFactory.create(builder.viewModule));
    // Adapters, popups and the dialog get a no-op supertype injector, so nothing is injected for
    // their supertypes.
    this.imageAdapterProvider =
        ImageAdapter_Factory.create(MembersInjectors.<ImageAdapter>noOp(), provideBaseViewProvider);
    this.loadingDialogProvider =
            LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), provideBaseViewProvider);
    // Must be built before the presenter factory, which stores this injector and runs it right
    // after constructing each IssuePresenter to fill imageAdapter and loadingDialog.
    this.issuePresenterMembersInjector =
        IssuePresenter_MembersInjector.create(
                MembersInjectors.noOp(), imageAdapterProvider,loadingDialogProvider);
    this.issuePresenterProvider =
        IssuePresenter_Factory.create(
            issuePresenterMembersInjector, provideBaseViewProvider);
    // Each activity chain is built in this order: presenter injector, presenter factory,
    // MvpActivity injector, activity injector. Reordering these assignments would capture nulls.
    this.mvpActivityMembersInjector =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(), issuePresenterProvider);
    // delegatingTo reuses the MvpActivity injector for the subclass, so IssueActivity receives
    // only the members injected for MvpActivity.
    this.issueActivityMembersInjector =
        MembersInjectors.<IssueActivity>delegatingTo(
            mvpActivityMembersInjector);
    // The two popups and the base-type adapter are used only by the renting presenter, so they are
    // created just before its injector.
    this.houseTypePopProvider =
        HouseTypePop_Factory.create(MembersInjectors.<HouseTypePop>noOp(), provideBaseViewProvider);
    this.rentingTypePopProvider =
        RentingTypePop_Factory.create(
            MembersInjectors.<RentingTypePop>noOp(), provideBaseViewProvider);
    this.baseTypeAdapterProvider =
        BaseTypeAdapter_Factory.create(
            MembersInjectors.<BaseTypeAdapter>noOp(), provideBaseViewProvider);
    // The renting presenter takes the most dependencies: both popups, both adapters and the
    // dialog, all passed after the no-op supertype injector.
    this.rentingIssuePresenterMembersInjector =
        RentingIssuePresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            houseTypePopProvider,
            rentingTypePopProvider,
            imageAdapterProvider,
            baseTypeAdapterProvider,
                loadingDialogProvider);
    this.rentingIssuePresenterProvider =
        RentingIssuePresenter_Factory.create(
            rentingIssuePresenterMembersInjector, provideBaseViewProvider);
    this.mvpActivityMembersInjector1 =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            rentingIssuePresenterProvider);
    this.rentingIssueActivityMembersInjector =
        MembersInjectors.<RentingIssueActivity>delegatingTo(
            mvpActivityMembersInjector1);
    // The second-hand presenter needs the same image adapter and dialog providers as
    // IssuePresenter, with its own injector and factory.
    this.secondHandIssuePresenterMembersInjector =
        SecondHandIssuePresenter_MembersInjector.create(
            MembersInjectors.noOp(), imageAdapterProvider,loadingDialogProvider);
    this.secondHandIssuePresenterProvider =
        SecondHandIssuePresenter_Factory.create(
            secondHandIssuePresenterMembersInjector, provideBaseViewProvider);
    this.mvpActivityMembersInjector2 =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            secondHandIssuePresenterProvider);
    this.secondHandIssueActivityMembersInjector =
        MembersInjectors
            .<SecondHandIssueActivity>delegatingTo(
                mvpActivityMembersInjector2);
    // The problem presenter needs only the loading dialog, matching
    // ProblemIssuePresenter_MembersInjector, which takes no other provider.
    this.problemIssuePresenterMembersInjector =
        ProblemIssuePresenter_MembersInjector.create(
            MembersInjectors.noOp(),loadingDialogProvider);
    this.problemIssuePresenterProvider =
        ProblemIssuePresenter_Factory.create(
            problemIssuePresenterMembersInjector, provideBaseViewProvider);
    this.mvpActivityMembersInjector3 =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            problemIssuePresenterProvider);
    this.problemIssueActivityMembersInjector =
        MembersInjectors
            .<ProblemIssueActivity>delegatingTo(
                mvpActivityMembersInjector3);
  }

  /**
   * Each inject method only forwards to the injector prepared in initialize, so no wiring happens
   * at call time.
   */
  @Override
  public void inject(IssueActivity activity) {
    issueActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RentingIssueActivity activity) {
    rentingIssueActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SecondHandIssueActivity activity) {
    secondHandIssueActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProblemIssueActivity activity) {
    problemIssueActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the single module before building. Each built component gets its own providers, so
   * two builds produce two separate scoped base views.
   */
  public static final class Builder {
    private ViewModule viewModule;

    private Builder() {}

    /**
     * Fails fast when viewModule was never set, because ViewModule_ProvideBaseViewFactory would
     * otherwise receive null inside initialize.
     */
    public AppComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException("viewModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once rather than at build time. Returns this so calls can chain, for example
     * builder().viewModule(m).build().
     */
    public Builder viewModule(ViewModule viewModule) {
      if (viewModule == null) {
        throw new NullPointerException("viewModule");
      }
      this.viewModule = viewModule;
      return this;
    }
  }
}
