/*
 * Builds the graph behind AppComponent once, in initialize, then answers each inject call by
 * passing the screen to a prepared injector. The IBaseView from ViewModule is wrapped in
 * ScopedProvider, so one component gives the same view to every presenter, adapter and
 * LoadingDialog it builds, while every other provider here makes a new object on each get. Per
 * screen, the adapter and dialog providers a presenter uses feed its members injector (a no-op for
 * CommunityPresenter), that feeds the presenter factory, and that feeds the base MvpFragment or
 * MvpActivity injector the screen delegates to. Instances come only from
 * builder().viewModule(...).build().
 */
package com.syravel.community.inject;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.MvpActivity_MembersInjector;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.MvpFragment_MembersInjector;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule_ProvideBaseViewFactory;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.LoadingDialog_Factory;
import com.syravel.community.adapter.HeadlinesRvadapter;
import com.syravel.community.adapter.HeadlinesRvadapter_Factory;
import com.syravel.community.adapter.KnowDetailsRvadapter;
import com.syravel.community.adapter.KnowDetailsRvadapter_Factory;
import com.syravel.community.adapter.KnowRvadapter;
import com.syravel.community.adapter.KnowRvadapter_Factory;
import com.syravel.community.adapter.TenantsRvadapter;
import com.syravel.community.adapter.TenantsRvadapter_Factory;
import com.syravel.community.adapter.UsedRvadapter;
import com.syravel.community.adapter.UsedRvadapter_Factory;
import com.syravel.community.presenter.CommunityPresenter;
import com.syravel.community.presenter.CommunityPresenter_Factory;
import com.syravel.community.presenter.HeadlinesPresenter;
import com.syravel.community.presenter.HeadlinesPresenter_Factory;
import com.syravel.community.presenter.HeadlinesPresenter_MembersInjector;
import com.syravel.community.presenter.KnowDetailsPresenter;
import com.syravel.community.presenter.KnowDetailsPresenter_Factory;
import com.syravel.community.presenter.KnowDetailsPresenter_MembersInjector;
import com.syravel.community.presenter.KnowPresenter;
import com.syravel.community.presenter.KnowPresenter_Factory;
import com.syravel.community.presenter.KnowPresenter_MembersInjector;
import com.syravel.community.presenter.TenantsPresenter;
import com.syravel.community.presenter.TenantsPresenter_Factory;
import com.syravel.community.presenter.TenantsPresenter_MembersInjector;
import com.syravel.community.presenter.UsedPresenter;
import com.syravel.community.presenter.UsedPresenter_Factory;
import com.syravel.community.presenter.UsedPresenter_MembersInjector;
import com.syravel.community.view.CommunityFragment;
import com.syravel.community.view.HeadlinesFragment;
import com.syravel.community.view.KnowDetailsActivity;
import com.syravel.community.view.KnowFragment;
import com.syravel.community.view.TenantsFragment;
import com.syravel.community.view.UsedFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every factory below; being scoped, its first get asks ViewModule for the view and
   * later gets return that same instance.
   */
  private Provider<IBaseView> provideBaseViewProvider;

  private Provider<CommunityPresenter> communityPresenterProvider;

  private MembersInjector<MvpFragment<CommunityPresenter>>
      communityMvpFragmentMembersInjector;

  private MembersInjector<CommunityFragment> communityFragmentMembersInjector;

  private Provider<UsedRvadapter> usedRvadapterProvider;

  private MembersInjector<UsedPresenter> usedPresenterMembersInjector;

  private Provider<UsedPresenter> usedPresenterProvider;

  private MembersInjector<MvpFragment<UsedPresenter>>
      usedMvpFragmentMembersInjector;

  private MembersInjector<UsedFragment> usedFragmentMembersInjector;

  private Provider<KnowRvadapter> knowRvadapterProvider;

  /**
   * Unscoped, so KnowPresenter, TenantsPresenter, KnowDetailsPresenter and HeadlinesPresenter each
   * receive their own new LoadingDialog rather than one shared dialog.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  private MembersInjector<KnowPresenter> knowPresenterMembersInjector;

  private Provider<KnowPresenter> knowPresenterProvider;

  private MembersInjector<MvpFragment<KnowPresenter>>
      knowMvpFragmentMembersInjector;

  private MembersInjector<KnowFragment> knowFragmentMembersInjector;

  private Provider<TenantsRvadapter> tenantsRvadapterProvider;

  private MembersInjector<TenantsPresenter> tenantsPresenterMembersInjector;

  private Provider<TenantsPresenter> tenantsPresenterProvider;

  private MembersInjector<MvpFragment<TenantsPresenter>>
      tenantsMvpFragmentMembersInjector;

  private MembersInjector<TenantsFragment> tenantsFragmentMembersInjector;

  private Provider<KnowDetailsRvadapter> knowDetailsRvadapterProvider;

  private MembersInjector<KnowDetailsPresenter>
      knowDetailsPresenterMembersInjector;

  private Provider<KnowDetailsPresenter> knowDetailsPresenterProvider;

  private MembersInjector<MvpActivity<KnowDetailsPresenter>>
      mvpActivityMembersInjector;

  private MembersInjector<KnowDetailsActivity> knowDetailsActivityMembersInjector;

  private Provider<HeadlinesRvadapter> headlinesRvadapterProvider;

  private MembersInjector<HeadlinesPresenter>
      headlinesPresenterMembersInjector;

  private Provider<HeadlinesPresenter> headlinesPresenterProvider;

  private MembersInjector<MvpFragment<HeadlinesPresenter>>
      headlinesMvpFragmentMembersInjector;

  private MembersInjector<HeadlinesFragment> headlinesFragmentMembersInjector;

  /**
   * Private so only Builder.build creates the component, after it has checked that a ViewModule
   * was set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order: each create call captures the provider or injector
   * object it is given, so every field must be set before a later line passes it on; moving, for
   * example, the loadingDialogProvider line below knowPresenterMembersInjector would hand that
   * injector a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideBaseViewProvider =
        ScopedProvider.create(
            ViewModule_ProvideBaseViewFactory.create(builder.viewModule));

    // CommunityPresenter has no injected fields, so its factory gets a no-op members injector and
    // needs only the view.
    this.communityPresenterProvider =
        CommunityPresenter_Factory.create(
            MembersInjectors.<CommunityPresenter>noOp(),
            provideBaseViewProvider);

    // Injector for the MvpFragment base of CommunityFragment, given the presenter provider so each
    // injection can obtain a new CommunityPresenter.
    this.communityMvpFragmentMembersInjector =
        MvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            communityPresenterProvider);

    // CommunityFragment adds no injected members of its own, so its injector just delegates to the
    // base-type injector; the same pattern closes every chain below.
    this.communityFragmentMembersInjector =
        MembersInjectors.delegatingTo(communityMvpFragmentMembersInjector);

    // Adapters get a no-op members injector and only the shared view, so each get builds a fresh
    // adapter for the presenter being injected.
    this.usedRvadapterProvider =
        UsedRvadapter_Factory.create(
            MembersInjectors.<UsedRvadapter>noOp(), provideBaseViewProvider);

    // UsedPresenter's fields are filled from usedRvadapterProvider only; unlike the other list
    // presenters it receives no LoadingDialog.
    this.usedPresenterMembersInjector =
        UsedPresenter_MembersInjector.create(
            MembersInjectors.noOp(), usedRvadapterProvider);

    // Wires the presenter's members injector into its factory, so each UsedPresenter is
    // constructed with the view and then has its adapter set.
    this.usedPresenterProvider =
        UsedPresenter_Factory.create(
            usedPresenterMembersInjector, provideBaseViewProvider);

    this.usedMvpFragmentMembersInjector =
        MvpFragment_MembersInjector.create(
            MembersInjectors.noOp(), usedPresenterProvider);

    this.usedFragmentMembersInjector =
        MembersInjectors.delegatingTo(usedMvpFragmentMembersInjector);

    this.knowRvadapterProvider =
        KnowRvadapter_Factory.create(
            MembersInjectors.<KnowRvadapter>noOp(), provideBaseViewProvider);

    // Set before the first presenter injector that uses it; this same provider object is then
    // reused by the Know, Tenants, KnowDetails and Headlines injectors.
    this.loadingDialogProvider =
        LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), provideBaseViewProvider);

    this.knowPresenterMembersInjector =
        KnowPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            knowRvadapterProvider,
            loadingDialogProvider);

    this.knowPresenterProvider =
        KnowPresenter_Factory.create(
            knowPresenterMembersInjector, provideBaseViewProvider);

    this.knowMvpFragmentMembersInjector =
        MvpFragment_MembersInjector.create(
            MembersInjectors.noOp(), knowPresenterProvider);

    this.knowFragmentMembersInjector =
        MembersInjectors.delegatingTo(knowMvpFragmentMembersInjector);

    this.tenantsRvadapterProvider =
        TenantsRvadapter_Factory.create(
            MembersInjectors.<TenantsRvadapter>noOp(), provideBaseViewProvider);

    this.tenantsPresenterMembersInjector =
        TenantsPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            tenantsRvadapterProvider,
            loadingDialogProvider);

    this.tenantsPresenterProvider =
        TenantsPresenter_Factory.create(
            tenantsPresenterMembersInjector, provideBaseViewProvider);

    this.tenantsMvpFragmentMembersInjector =
        MvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            tenantsPresenterProvider);

    this.tenantsFragmentMembersInjector =
        MembersInjectors.delegatingTo(tenantsMvpFragmentMembersInjector);

    this.knowDetailsRvadapterProvider =
        KnowDetailsRvadapter_Factory.create(
            MembersInjectors.<KnowDetailsRvadapter>noOp(), provideBaseViewProvider);

    this.knowDetailsPresenterMembersInjector =
        KnowDetailsPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            knowDetailsRvadapterProvider,
            loadingDialogProvider);

    this.knowDetailsPresenterProvider =
        KnowDetailsPresenter_Factory.create(
            knowDetailsPresenterMembersInjector, provideBaseViewProvider);

    // KnowDetailsActivity is the one Activity here, so its chain ends in the MvpActivity injector
    // instead of the MvpFragment one.
    this.mvpActivityMembersInjector =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            knowDetailsPresenterProvider);

    this.knowDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(mvpActivityMembersInjector);

    this.headlinesRvadapterProvider =
        HeadlinesRvadapter_Factory.create(
            MembersInjectors.<HeadlinesRvadapter>noOp(), provideBaseViewProvider);

    this.headlinesPresenterMembersInjector =
        HeadlinesPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            headlinesRvadapterProvider,
            loadingDialogProvider);

    this.headlinesPresenterProvider =
        HeadlinesPresenter_Factory.create(
            headlinesPresenterMembersInjector, provideBaseViewProvider);

    this.headlinesMvpFragmentMembersInjector =
        MvpFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            headlinesPresenterProvider);

    this.headlinesFragmentMembersInjector =
        MembersInjectors.delegatingTo(headlinesMvpFragmentMembersInjector);
  }

  /**
   * Each inject call only runs the screen's prepared injector; nothing is built until then, and a
   * second call on the same fragment goes through the unscoped presenter factory again.
   */
  @Override
  public void inject(CommunityFragment fragment) {
    communityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UsedFragment fragment) {
    usedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(KnowFragment fragment) {
    knowFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TenantsFragment fragment) {
    tenantsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(KnowDetailsActivity activity) {
    knowDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HeadlinesFragment fragment) {
    headlinesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the one required module; build refuses to run without it.
   */
  public static final class Builder {
    private ViewModule viewModule;

    private Builder() {}

    public AppComponent build() {
      // Rejects build before viewModule(...) was called, so initialize never reads a null module.
      if (viewModule == null) {
        throw new IllegalStateException("viewModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder viewModule(ViewModule viewModule) {
      // Fails fast on null here, so the check in build only has to catch a missing call.
      if (viewModule == null) {
        throw new NullPointerException("viewModule");
      }
      this.viewModule = viewModule;
      return this;
    }
  }
}
