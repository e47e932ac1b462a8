/*
 * Builds the object graph for the user screens with Dagger and fills the injected fields of each
 * activity or fragment on request. The Builder takes the one required ViewModule, then the
 * constructor runs initialize and initialize1, which wire providers and members injectors in
 * dependency order and keep them in fields. One scoped IBaseView provider feeds every presenter,
 * adapter and dialog factory, so all objects made through one component share the same view
 * instance. Each inject method hands its target to a delegating injector. That injector runs the
 * MvpActivity or MvpFragment injector, which sets the screen's presenter from that screen's
 * presenter provider.
 */
package com.syravel.user.inject;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.MvpActivity_MembersInjector;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.MvpFragment_MembersInjector;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule_ProvideBaseViewFactory;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.LoadingDialog_Factory;
import com.syravel.common.window.SimpleDialog;
import com.syravel.common.window.SimpleDialog_Factory;
import com.syravel.user.adapter.CashRecordRvadapter;
import com.syravel.user.adapter.CashRecordRvadapter_Factory;
import com.syravel.user.adapter.HeadlinesDisplayRvadapter;
import com.syravel.user.adapter.HeadlinesDisplayRvadapter_Factory;
import com.syravel.user.adapter.KnowDisplayRvadapter;
import com.syravel.user.adapter.KnowDisplayRvadapter_Factory;
import com.syravel.user.adapter.MineRedokRvadapter;
import com.syravel.user.adapter.MineRedokRvadapter_Factory;
import com.syravel.user.adapter.NewsRvadapter;
import com.syravel.user.adapter.NewsRvadapter_Factory;
import com.syravel.user.adapter.RedBagDisplayRvadapter;
import com.syravel.user.adapter.RedBagDisplayRvadapter_Factory;
import com.syravel.user.adapter.TenantsDisplayRvadapter;
import com.syravel.user.adapter.TenantsDisplayRvadapter_Factory;
import com.syravel.user.adapter.UsedDisplayRvadapter;
import com.syravel.user.adapter.UsedDisplayRvadapter_Factory;
import com.syravel.user.adapter.VipmenuRvadapter;
import com.syravel.user.adapter.VipmenuRvadapter_Factory;
import com.syravel.user.presenter.AboutusPresenter;
import com.syravel.user.presenter.AboutusPresenter_Factory;
import com.syravel.user.presenter.CashRecordPresenter;
import com.syravel.user.presenter.CashRecordPresenter_Factory;
import com.syravel.user.presenter.CashRecordPresenter_MembersInjector;
import com.syravel.user.presenter.HeadlinesUserPresenter;
import com.syravel.user.presenter.HeadlinesUserPresenter_Factory;
import com.syravel.user.presenter.HeadlinesUserPresenter_MembersInjector;
import com.syravel.user.presenter.InvitationPresenter;
import com.syravel.user.presenter.InvitationPresenter_Factory;
import com.syravel.user.presenter.InvitationPresenter_MembersInjector;
import com.syravel.user.presenter.MineReleasePresenter;
import com.syravel.user.presenter.MineReleasePresenter_Factory;
import com.syravel.user.presenter.MineReleasePresenter_MembersInjector;
import com.syravel.user.presenter.MineUserPresenter;
import com.syravel.user.presenter.MineUserPresenter_Factory;
import com.syravel.user.presenter.MineUserPresenter_MembersInjector;
import com.syravel.user.presenter.MineWalletPresenter;
import com.syravel.user.presenter.MineWalletPresenter_Factory;
import com.syravel.user.presenter.MineWalletPresenter_MembersInjector;
import com.syravel.user.presenter.NewsNoticePresenter;
import com.syravel.user.presenter.NewsNoticePresenter_Factory;
import com.syravel.user.presenter.NewsNoticePresenter_MembersInjector;
import com.syravel.user.presenter.QAPresenter;
import com.syravel.user.presenter.QAPresenter_Factory;
import com.syravel.user.presenter.QAPresenter_MembersInjector;
import com.syravel.user.presenter.RedBagDetailedspPresenter;
import com.syravel.user.presenter.RedBagDetailedspPresenter_Factory;
import com.syravel.user.presenter.RedBagDetailedspPresenter_MembersInjector;
import com.syravel.user.presenter.RedBagPresenter;
import com.syravel.user.presenter.RedBagPresenter_Factory;
import com.syravel.user.presenter.RedBagPresenter_MembersInjector;
import com.syravel.user.presenter.RentPresenter;
import com.syravel.user.presenter.RentPresenter_Factory;
import com.syravel.user.presenter.RentPresenter_MembersInjector;
import com.syravel.user.presenter.SettingPresenter;
import com.syravel.user.presenter.SettingPresenter_Factory;
import com.syravel.user.presenter.UserDetailsPresenter;
import com.syravel.user.presenter.UserDetailsPresenter_Factory;
import com.syravel.user.presenter.UserDetailsPresenter_MembersInjector;
import com.syravel.user.presenter.UserPresenter;
import com.syravel.user.presenter.UserPresenter_Factory;
import com.syravel.user.presenter.UserSexPresenter;
import com.syravel.user.presenter.UserSexPresenter_Factory;
import com.syravel.user.presenter.UserSexPresenter_MembersInjector;
import com.syravel.user.presenter.VipRechargePresenter;
import com.syravel.user.presenter.VipRechargePresenter_Factory;
import com.syravel.user.presenter.VipRechargePresenter_MembersInjector;
import com.syravel.user.presenter.WxLoginPresenter;
import com.syravel.user.presenter.WxLoginPresenter_Factory;
import com.syravel.user.presenter.WxLoginPresenter_MembersInjector;
import com.syravel.user.view.AboutusActivity;
import com.syravel.user.view.CashRecordActivity;
import com.syravel.user.view.HeadlinesUserFragment;
import com.syravel.user.view.InvitationActivity;
import com.syravel.user.view.MineReleaseActivity;
import com.syravel.user.view.MineUsedFragment;
import com.syravel.user.view.MineWalletActivity;
import com.syravel.user.view.NewsNoticeActivity;
import com.syravel.user.view.QAFragment;
import com.syravel.user.view.RedBagDetailedsActivity;
import com.syravel.user.view.RedbagsFragment;
import com.syravel.user.view.RentFragment;
import com.syravel.user.view.SettingActivity;
import com.syravel.user.view.UserDetailsActivity;
import com.syravel.user.view.UserFragment;
import com.syravel.user.view.UserSexActivity;
import com.syravel.user.view.VipRechargeActivity;
import com.syravel.user.view.WxLoginActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements AppComponent with one field per wiring step. The fields are written only while the
 * constructor runs and are read by the inject methods afterwards, so a built component is never
 * rewired.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each screen has a MembersInjector field that its inject overload uses, and each presenter has
   * a Provider field that the matching MvpActivity or MvpFragment injector draws from. Presenters
   * with injected dialogs or adapters also get a MembersInjector field of their own.
   */
  private MembersInjector<AboutusActivity> aboutusActivityMembersInjector;

  private Provider<AboutusPresenter> aboutusPresenterProvider;

  private MembersInjector<CashRecordActivity> cashRecordActivityMembersInjector;

  private MembersInjector<CashRecordPresenter> cashRecordPresenterMembersInjector;

  private Provider<CashRecordPresenter> cashRecordPresenterProvider;

  private Provider<CashRecordRvadapter> cashRecordRvadapterProvider;

  private Provider<HeadlinesDisplayRvadapter> headlinesDisplayRvadapterProvider;

  private MembersInjector<HeadlinesUserFragment> headlinesUserFragmentMembersInjector;

  private MembersInjector<HeadlinesUserPresenter> headlinesUserPresenterMembersInjector;

  private Provider<HeadlinesUserPresenter> headlinesUserPresenterProvider;

  private MembersInjector<InvitationActivity> invitationActivityMembersInjector;

  private MembersInjector<InvitationPresenter> invitationPresenterMembersInjector;

  private Provider<InvitationPresenter> invitationPresenterProvider;

  private Provider<KnowDisplayRvadapter> knowDisplayRvadapterProvider;

  /**
   * Not wrapped in ScopedProvider, so each get goes back to LoadingDialog_Factory. It feeds the
   * members injectors of every presenter here except UserPresenter, SettingPresenter and
   * AboutusPresenter, which are built with noOp injectors.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<MineRedokRvadapter> mineRedokRvadapterProvider;

  private MembersInjector<MineReleaseActivity> mineReleaseActivityMembersInjector;

  private MembersInjector<MineReleasePresenter> mineReleasePresenterMembersInjector;

  private Provider<MineReleasePresenter> mineReleasePresenterProvider;

  private MembersInjector<MineUsedFragment> mineUsedFragmentMembersInjector;

  private MembersInjector<MineUserPresenter> mineUserPresenterMembersInjector;

  private Provider<MineUserPresenter> mineUserPresenterProvider;

  private MembersInjector<MineWalletActivity> mineWalletActivityMembersInjector;

  private MembersInjector<MineWalletPresenter> mineWalletPresenterMembersInjector;

  private Provider<MineWalletPresenter> mineWalletPresenterProvider;

  /**
   * MvpActivity injectors, one per presenter type, because the presenter field's type follows the
   * type argument. The numeric suffixes only tell them apart; the declared type fixes which
   * presenter each one serves, e.g. suffix 10 holds AboutusPresenter and suffix 11
   * RedBagDetailedspPresenter.
   */
  private MembersInjector<MvpActivity<WxLoginPresenter>> mvpActivityMembersInjector;

  private MembersInjector<MvpActivity<MineReleasePresenter>> mvpActivityMembersInjector1;

  private MembersInjector<MvpActivity<AboutusPresenter>> mvpActivityMembersInjector10;

  private MembersInjector<MvpActivity<RedBagDetailedspPresenter>>
      mvpActivityMembersInjector11;

  private MembersInjector<MvpActivity<MineWalletPresenter>> mvpActivityMembersInjector2;

  private MembersInjector<MvpActivity<VipRechargePresenter>> mvpActivityMembersInjector3;

  private MembersInjector<MvpActivity<SettingPresenter>> mvpActivityMembersInjector4;

  private MembersInjector<MvpActivity<UserDetailsPresenter>> mvpActivityMembersInjector5;

  private MembersInjector<MvpActivity<NewsNoticePresenter>> mvpActivityMembersInjector6;

  private MembersInjector<MvpActivity<UserSexPresenter>> mvpActivityMembersInjector7;

  private MembersInjector<MvpActivity<CashRecordPresenter>> mvpActivityMembersInjector8;

  private MembersInjector<MvpActivity<InvitationPresenter>> mvpActivityMembersInjector9;

  /**
   * Same scheme for MvpFragment: suffixes 0 to 5 serve UserPresenter, HeadlinesUserPresenter,
   * RentPresenter, MineUserPresenter, QAPresenter and RedBagPresenter in that order.
   */
  private MembersInjector<MvpFragment<UserPresenter>> mvpFragmentMembersInjector;

  private MembersInjector<MvpFragment<HeadlinesUserPresenter>> mvpFragmentMembersInjector1;

  private MembersInjector<MvpFragment<RentPresenter>> mvpFragmentMembersInjector2;

  private MembersInjector<MvpFragment<MineUserPresenter>> mvpFragmentMembersInjector3;

  private MembersInjector<MvpFragment<QAPresenter>> mvpFragmentMembersInjector4;

  private MembersInjector<MvpFragment<RedBagPresenter>> mvpFragmentMembersInjector5;

  private MembersInjector<NewsNoticeActivity> newsNoticeActivityMembersInjector;

  private MembersInjector<NewsNoticePresenter> newsNoticePresenterMembersInjector;

  private Provider<NewsNoticePresenter> newsNoticePresenterProvider;

  private Provider<NewsRvadapter> newsRvadapterProvider;

  /**
   * This is the only scoped provider in the component. ScopedProvider calls the ViewModule factory
   * once, caches the result and returns that same IBaseView on every later get, so every
   * presenter, adapter and dialog built here receives the one view object.
   */
  private Provider<IBaseView> provideBaseViewProvider;

  private MembersInjector<QAFragment> qAFragmentMembersInjector;

  private MembersInjector<QAPresenter> qAPresenterMembersInjector;

  private Provider<QAPresenter> qAPresenterProvider;

  private MembersInjector<RedBagDetailedsActivity> redBagDetailedsActivityMembersInjector;

  private MembersInjector<RedBagDetailedspPresenter> redBagDetailedspPresenterMembersInjector;

  private Provider<RedBagDetailedspPresenter> redBagDetailedspPresenterProvider;

  private Provider<RedBagDisplayRvadapter> redBagDisplayRvadapterProvider;

  private MembersInjector<RedBagPresenter> redBagPresenterMembersInjector;

  private Provider<RedBagPresenter> redBagPresenterProvider;

  private MembersInjector<RedbagsFragment> redbagsFragmentMembersInjector;

  private MembersInjector<RentFragment> rentFragmentMembersInjector;

  private MembersInjector<RentPresenter> rentPresenterMembersInjector;

  private Provider<RentPresenter> rentPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Read by four presenter injectors: HeadlinesUser, Rent, MineUser and QA.
   */
  private Provider<SimpleDialog> simpleDialogProvider;

  private Provider<TenantsDisplayRvadapter> tenantsDisplayRvadapterProvider;

  private Provider<UsedDisplayRvadapter> usedDisplayRvadapterProvider;

  private MembersInjector<UserDetailsActivity> userDetailsActivityMembersInjector;

  private MembersInjector<UserDetailsPresenter> userDetailsPresenterMembersInjector;

  private Provider<UserDetailsPresenter> userDetailsPresenterProvider;

  private MembersInjector<UserFragment> userFragmentMembersInjector;

  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserSexActivity> userSexActivityMembersInjector;

  private MembersInjector<UserSexPresenter> userSexPresenterMembersInjector;

  private Provider<UserSexPresenter> userSexPresenterProvider;

  private MembersInjector<VipRechargeActivity> vipRechargeActivityMembersInjector;

  private MembersInjector<VipRechargePresenter> vipRechargePresenterMembersInjector;

  private Provider<VipRechargePresenter> vipRechargePresenterProvider;

  private Provider<VipmenuRvadapter> vipmenuRvadapterProvider;

  private MembersInjector<WxLoginActivity> wxLoginActivityMembersInjector;

  private MembersInjector<WxLoginPresenter> wxLoginPresenterMembersInjector;

  private Provider<WxLoginPresenter> wxLoginPresenterProvider;

  /**
   * initialize must run before initialize1. provideBaseViewProvider, loadingDialogProvider,
   * simpleDialogProvider and knowDisplayRvadapterProvider are set in the first and read in the
   * second, so reversing the calls would pass null providers into the QA and later create calls.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Callers chain builder().viewModule(module).build() and then call the inject overload for the
   * screen being set up.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order, because each create call reads fields that must already be
   * set. For example, loadingDialogProvider is assigned before wxLoginPresenterMembersInjector
   * reads it; moving an assignment below its first use would pass null into that create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory reads the module held by the builder. It is non-null here because build refuses
    // to construct the component without it.
    this.provideBaseViewProvider =
        ScopedProvider.create(ViewModule_ProvideBaseViewFactory.create(builder.viewModule));

    // UserPresenter takes no injected members, so it gets noOp, and its factory only needs the
    // shared view provider.
    this.userPresenterProvider =
        UserPresenter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    // The first argument is the injector for members above MvpFragment, noOp here. The second
    // supplies the presenter that this injector sets on the fragment.
    this.mvpFragmentMembersInjector =
        MvpFragment_MembersInjector.create(MembersInjectors.noOp(), userPresenterProvider);

    // delegatingTo reuses the MvpFragment<UserPresenter> injector for UserFragment rather than
    // adding a step of its own, so only members declared by MvpFragment get filled.
    this.userFragmentMembersInjector = MembersInjectors.delegatingTo(mvpFragmentMembersInjector);

    this.loadingDialogProvider =
        LoadingDialog_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    // WxLoginPresenter takes a LoadingDialog as a member, so its factory gets this injector
    // instead of noOp. Dagger factories run the members injector on each instance they create, so
    // every presenter from wxLoginPresenterProvider arrives with its dialog already set.
    this.wxLoginPresenterMembersInjector =
        WxLoginPresenter_MembersInjector.create(MembersInjectors.noOp(), loadingDialogProvider);

    this.wxLoginPresenterProvider =
        WxLoginPresenter_Factory.create(wxLoginPresenterMembersInjector, provideBaseViewProvider);

    // The unsuffixed MvpActivity injector binds WxLoginPresenter and is the one WxLoginActivity
    // delegates to.
    this.mvpActivityMembersInjector =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), wxLoginPresenterProvider);

    this.wxLoginActivityMembersInjector = MembersInjectors.delegatingTo(mvpActivityMembersInjector);

    this.mineReleasePresenterMembersInjector =
        MineReleasePresenter_MembersInjector.create(MembersInjectors.noOp(), loadingDialogProvider);

    this.mineReleasePresenterProvider =
        MineReleasePresenter_Factory.create(
            mineReleasePresenterMembersInjector, provideBaseViewProvider);

    this.mvpActivityMembersInjector1 =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), mineReleasePresenterProvider);

    this.mineReleaseActivityMembersInjector =
        MembersInjectors.delegatingTo(mvpActivityMembersInjector1);

    this.mineWalletPresenterMembersInjector =
        MineWalletPresenter_MembersInjector.create(MembersInjectors.noOp(), loadingDialogProvider);

    this.mineWalletPresenterProvider =
        MineWalletPresenter_Factory.create(
            mineWalletPresenterMembersInjector, provideBaseViewProvider);

    this.mvpActivityMembersInjector2 =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), mineWalletPresenterProvider);

    this.mineWalletActivityMembersInjector =
        MembersInjectors.delegatingTo(mvpActivityMembersInjector2);

    // Created before vipRechargePresenterMembersInjector, which takes it as its second provider.
    this.vipmenuRvadapterProvider =
        VipmenuRvadapter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    // The argument order follows the create signature. Each provider has a distinct type argument,
    // so swapping loadingDialogProvider and vipmenuRvadapterProvider would not compile.
    this.vipRechargePresenterMembersInjector =
        VipRechargePresenter_MembersInjector.create(
            MembersInjectors.noOp(), loadingDialogProvider, vipmenuRvadapterProvider);

    this.vipRechargePresenterProvider =
        VipRechargePresenter_Factory.create(
            vipRechargePresenterMembersInjector, provideBaseViewProvider);

    this.mvpActivityMembersInjector3 =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), vipRechargePresenterProvider);

    this.vipRechargeActivityMembersInjector =
        MembersInjectors.delegatingTo(mvpActivityMembersInjector3);

    // Like UserPresenter and AboutusPresenter, SettingPresenter gets noOp, so no dialog or adapter
    // is wired into it.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    this.mvpActivityMembersInjector4 =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), settingPresenterProvider);

    this.settingActivityMembersInjector = MembersInjectors.delegatingTo(mvpActivityMembersInjector4);

    this.userDetailsPresenterMembersInjector =
        UserDetailsPresenter_MembersInjector.create(MembersInjectors.noOp(), loadingDialogProvider);

    this.userDetailsPresenterProvider =
        UserDetailsPresenter_Factory.create(
            userDetailsPresenterMembersInjector, provideBaseViewProvider);

    this.mvpActivityMembersInjector5 =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), userDetailsPresenterProvider);

    this.userDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(mvpActivityMembersInjector5);

    this.newsRvadapterProvider =
        NewsRvadapter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    // Here the adapter provider comes before the loading dialog, the reverse of the other
    // presenters that take both. RedBagDetailedspPresenter further down uses the same order.
    this.newsNoticePresenterMembersInjector =
        NewsNoticePresenter_MembersInjector.create(
            MembersInjectors.noOp(), newsRvadapterProvider, loadingDialogProvider);

    this.newsNoticePresenterProvider =
        NewsNoticePresenter_Factory.create(
            newsNoticePresenterMembersInjector, provideBaseViewProvider);

    this.mvpActivityMembersInjector6 =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), newsNoticePresenterProvider);

    this.newsNoticeActivityMembersInjector =
        MembersInjectors.delegatingTo(mvpActivityMembersInjector6);

    this.userSexPresenterMembersInjector =
        UserSexPresenter_MembersInjector.create(MembersInjectors.noOp(), loadingDialogProvider);

    this.userSexPresenterProvider =
        UserSexPresenter_Factory.create(userSexPresenterMembersInjector, provideBaseViewProvider);

    this.mvpActivityMembersInjector7 =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), userSexPresenterProvider);

    this.userSexActivityMembersInjector = MembersInjectors.delegatingTo(mvpActivityMembersInjector7);

    // Both this adapter provider and the simple dialog provider below are created ahead of the
    // HeadlinesUserPresenter injector, which takes both along with loadingDialogProvider.
    this.headlinesDisplayRvadapterProvider =
        HeadlinesDisplayRvadapter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    // Assigned here, at its first use. The Rent, MineUser and QA injectors later reuse this same
    // field.
    this.simpleDialogProvider =
        SimpleDialog_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    this.headlinesUserPresenterMembersInjector =
        HeadlinesUserPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            loadingDialogProvider,
            headlinesDisplayRvadapterProvider,
            simpleDialogProvider);

    this.headlinesUserPresenterProvider =
        HeadlinesUserPresenter_Factory.create(
            headlinesUserPresenterMembersInjector, provideBaseViewProvider);

    this.mvpFragmentMembersInjector1 =
        MvpFragment_MembersInjector.create(MembersInjectors.noOp(), headlinesUserPresenterProvider);

    this.headlinesUserFragmentMembersInjector =
        MembersInjectors.delegatingTo(mvpFragmentMembersInjector1);

    this.tenantsDisplayRvadapterProvider =
        TenantsDisplayRvadapter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    // Same three-provider shape as the headlines presenter, with a tenants adapter in the middle
    // slot. Because none of these providers is scoped, each get of rentPresenterProvider yields a
    // presenter with its own dialogs and adapter.
    this.rentPresenterMembersInjector =
        RentPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            loadingDialogProvider,
            tenantsDisplayRvadapterProvider,
            simpleDialogProvider);

    this.rentPresenterProvider =
        RentPresenter_Factory.create(rentPresenterMembersInjector, provideBaseViewProvider);

    this.mvpFragmentMembersInjector2 =
        MvpFragment_MembersInjector.create(MembersInjectors.noOp(), rentPresenterProvider);

    this.rentFragmentMembersInjector = MembersInjectors.delegatingTo(mvpFragmentMembersInjector2);

    this.usedDisplayRvadapterProvider =
        UsedDisplayRvadapter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    this.mineUserPresenterMembersInjector =
        MineUserPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            loadingDialogProvider,
            usedDisplayRvadapterProvider,
            simpleDialogProvider);

    this.mineUserPresenterProvider =
        MineUserPresenter_Factory.create(mineUserPresenterMembersInjector, provideBaseViewProvider);

    // MineUserPresenter is served to MineUsedFragment. The two names differ; the pairing comes
    // only from the delegatingTo call that follows.
    this.mvpFragmentMembersInjector3 =
        MvpFragment_MembersInjector.create(MembersInjectors.noOp(), mineUserPresenterProvider);

    this.mineUsedFragmentMembersInjector =
        MembersInjectors.delegatingTo(mvpFragmentMembersInjector3);

    // Assigned last in initialize but first read at the start of initialize1 by the QA presenter
    // injector, which is why the constructor calls initialize first.
    this.knowDisplayRvadapterProvider =
        KnowDisplayRvadapter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);
  }

  /**
   * Wires the remaining screens. It only reads fields set in initialize or earlier in itself, and
   * it adds no scoped providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // Same loading dialog, adapter and simple dialog shape as Rent and MineUser, here with the
    // know adapter.
    this.qAPresenterMembersInjector =
        QAPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            loadingDialogProvider,
            knowDisplayRvadapterProvider,
            simpleDialogProvider);

    this.qAPresenterProvider =
        QAPresenter_Factory.create(qAPresenterMembersInjector, provideBaseViewProvider);

    this.mvpFragmentMembersInjector4 =
        MvpFragment_MembersInjector.create(MembersInjectors.noOp(), qAPresenterProvider);

    this.qAFragmentMembersInjector = MembersInjectors.delegatingTo(mvpFragmentMembersInjector4);

    this.cashRecordRvadapterProvider =
        CashRecordRvadapter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    // Cash record and red bag presenters take only a loading dialog and one adapter, with no
    // simple dialog.
    this.cashRecordPresenterMembersInjector =
        CashRecordPresenter_MembersInjector.create(
            MembersInjectors.noOp(), loadingDialogProvider, cashRecordRvadapterProvider);

    this.cashRecordPresenterProvider =
        CashRecordPresenter_Factory.create(
            cashRecordPresenterMembersInjector, provideBaseViewProvider);

    this.mvpActivityMembersInjector8 =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), cashRecordPresenterProvider);

    this.cashRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(mvpActivityMembersInjector8);

    this.redBagDisplayRvadapterProvider =
        RedBagDisplayRvadapter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    this.redBagPresenterMembersInjector =
        RedBagPresenter_MembersInjector.create(
            MembersInjectors.noOp(), loadingDialogProvider, redBagDisplayRvadapterProvider);

    this.redBagPresenterProvider =
        RedBagPresenter_Factory.create(redBagPresenterMembersInjector, provideBaseViewProvider);

    this.mvpFragmentMembersInjector5 =
        MvpFragment_MembersInjector.create(MembersInjectors.noOp(), redBagPresenterProvider);

    this.redbagsFragmentMembersInjector = MembersInjectors.delegatingTo(mvpFragmentMembersInjector5);

    this.invitationPresenterMembersInjector =
        InvitationPresenter_MembersInjector.create(MembersInjectors.noOp(), loadingDialogProvider);

    this.invitationPresenterProvider =
        InvitationPresenter_Factory.create(
            invitationPresenterMembersInjector, provideBaseViewProvider);

    this.mvpActivityMembersInjector9 =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), invitationPresenterProvider);

    this.invitationActivityMembersInjector =
        MembersInjectors.delegatingTo(mvpActivityMembersInjector9);

    // No members injector: AboutusPresenter is built with only the shared view.
    this.aboutusPresenterProvider =
        AboutusPresenter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    this.mvpActivityMembersInjector10 =
        MvpActivity_MembersInjector.create(MembersInjectors.noOp(), aboutusPresenterProvider);

    this.aboutusActivityMembersInjector = MembersInjectors.delegatingTo(mvpActivityMembersInjector10);

    this.mineRedokRvadapterProvider =
        MineRedokRvadapter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);

    // Adapter provider first, then loading dialog, matching the NewsNoticePresenter order.
    this.redBagDetailedspPresenterMembersInjector =
        RedBagDetailedspPresenter_MembersInjector.create(
            MembersInjectors.noOp(), mineRedokRvadapterProvider, loadingDialogProvider);

    this.redBagDetailedspPresenterProvider =
        RedBagDetailedspPresenter_Factory.create(
            redBagDetailedspPresenterMembersInjector, provideBaseViewProvider);

    this.mvpActivityMembersInjector11 =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(), redBagDetailedspPresenterProvider);

    this.redBagDetailedsActivityMembersInjector =
        MembersInjectors.delegatingTo(mvpActivityMembersInjector11);
  }

  /**
   * Each inject overload forwards to the injector for its own type. On each call the MvpFragment
   * injector pulls a fresh presenter from userPresenterProvider, because that provider is not
   * scoped.
   */
  @Override
  public void inject(UserFragment userFragment) {
    userFragmentMembersInjector.injectMembers(userFragment);
  }

  @Override
  public void inject(WxLoginActivity wxLoginActivity) {
    wxLoginActivityMembersInjector.injectMembers(wxLoginActivity);
  }

  @Override
  public void inject(MineReleaseActivity mineReleaseActivity) {
    mineReleaseActivityMembersInjector.injectMembers(mineReleaseActivity);
  }

  @Override
  public void inject(MineWalletActivity mineWalletActivity) {
    mineWalletActivityMembersInjector.injectMembers(mineWalletActivity);
  }

  @Override
  public void inject(VipRechargeActivity vipRechargeActivity) {
    vipRechargeActivityMembersInjector.injectMembers(vipRechargeActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(UserDetailsActivity userDetailsActivity) {
    userDetailsActivityMembersInjector.injectMembers(userDetailsActivity);
  }

  @Override
  public void inject(NewsNoticeActivity newsNoticeActivity) {
    newsNoticeActivityMembersInjector.injectMembers(newsNoticeActivity);
  }

  @Override
  public void inject(UserSexActivity userSexActivity) {
    userSexActivityMembersInjector.injectMembers(userSexActivity);
  }

  /**
   * HeadlinesUserFragment receives a HeadlinesUserPresenter whose loading dialog, adapter and
   * simple dialog are filled in before the fragment gets it.
   */
  @Override
  public void inject(HeadlinesUserFragment fragment) {
    headlinesUserFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RentFragment fragment) {
    rentFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Reaches MineUserPresenter through mvpFragmentMembersInjector3.
   */
  @Override
  public void inject(MineUsedFragment fragment) {
    mineUsedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(QAFragment fragment) {
    qAFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CashRecordActivity cashRecordActivity) {
    cashRecordActivityMembersInjector.injectMembers(cashRecordActivity);
  }

  /**
   * Reaches RedBagPresenter through mvpFragmentMembersInjector5.
   */
  @Override
  public void inject(RedbagsFragment fragment) {
    redbagsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InvitationActivity invitationActivity) {
    invitationActivityMembersInjector.injectMembers(invitationActivity);
  }

  @Override
  public void inject(AboutusActivity aboutusActivity) {
    aboutusActivityMembersInjector.injectMembers(aboutusActivity);
  }

  /**
   * Uses the chain built at the end of initialize1, which gives the activity a
   * RedBagDetailedspPresenter carrying a MineRedokRvadapter and a loading dialog.
   */
  @Override
  public void inject(RedBagDetailedsActivity redBagDetailedsActivity) {
    redBagDetailedsActivityMembersInjector.injectMembers(redBagDetailedsActivity);
  }

  /**
   * Collects the single module this component needs. Its private constructor means instances come
   * only from DaggerAppComponent.builder().
   */
  public static final class Builder {
    /**
     * Stays null until viewModule is called, and build checks it.
     */
    private ViewModule viewModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when viewModule was never set, before any provider is created,
     * so no partly wired component is returned. Each call makes a new component with its own
     * scoped view.
     */
    public AppComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException("viewModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so the check in build only catches a missing
     * call, not a null argument. A second call replaces the stored module. Returns this so calls
     * can chain.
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
