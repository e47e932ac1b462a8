/*
 * Implements AppComponent by wiring providers and member injectors once, in initialize, from the
 * ViewModule handed to the Builder. One scoped IBaseView provider feeds every dialog, adapter,
 * popup and presenter factory. Presenter member injectors then add the dialogs and adapters each
 * presenter needs, and MvpFragment or MvpActivity injectors hand the presenter to the view. Each
 * inject method just runs the injector prepared for that view type, so callers build the component
 * through builder().viewModule(...).build() before injecting anything.
 */
package com.syravel.lobby.inject;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.MvpActivity_MembersInjector;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.MvpFragment_MembersInjector;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule_ProvideBaseViewFactory;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.LoadingDialog_Factory;
import com.syravel.common.window.SimpleDialog;
import com.syravel.common.window.SimpleDialog_Factory;
import com.syravel.lobby.adapter.ChatContentRvadapter;
import com.syravel.lobby.adapter.ChatContentRvadapter_Factory;
import com.syravel.lobby.adapter.OnlineUsersRvadapter;
import com.syravel.lobby.adapter.OnlineUsersRvadapter_Factory;
import com.syravel.lobby.adapter.QuestionContentRvadapter;
import com.syravel.lobby.adapter.QuestionContentRvadapter_Factory;
import com.syravel.lobby.adapter.RedBagUsersRvadapter;
import com.syravel.lobby.adapter.RedBagUsersRvadapter_Factory;
import com.syravel.lobby.presenter.ChatWindowPresenter;
import com.syravel.lobby.presenter.ChatWindowPresenter_Factory;
import com.syravel.lobby.presenter.LobbyPresenter;
import com.syravel.lobby.presenter.LobbyPresenter_Factory;
import com.syravel.lobby.presenter.LobbyPresenter_MembersInjector;
import com.syravel.lobby.presenter.RedBagDetailsPresenter;
import com.syravel.lobby.presenter.RedBagDetailsPresenter_Factory;
import com.syravel.lobby.presenter.RedBagDetailsPresenter_MembersInjector;
import com.syravel.lobby.presenter.SendRedBagPresenter;
import com.syravel.lobby.presenter.SendRedBagPresenter_Factory;
import com.syravel.lobby.presenter.SendRedBagPresenter_MembersInjector;
import com.syravel.lobby.view.ChatWindowFragment;
import com.syravel.lobby.view.LobbyFragment;
import com.syravel.lobby.view.RedBagDetailsActivity;
import com.syravel.lobby.view.SendRedBagActivity;
import com.syravel.lobby.widget.RedBagPop;
import com.syravel.lobby.widget.RedBagPop_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the module's IBaseView factory wrapped in ScopedProvider, so every consumer in this
   * component shares one IBaseView instance.
   */
  private Provider<IBaseView> provideBaseViewProvider;
  private Provider<LoadingDialog> loadingDialogProvider;
  private Provider<OnlineUsersRvadapter> onlineUsersRvadapterProvider;
  private Provider<RedBagPop> redBagPopProvider;
  private Provider<ChatContentRvadapter> chatContentRvadapterProvider;
  private Provider<QuestionContentRvadapter> questionContentRvadapterProvider;
  private MembersInjector<LobbyPresenter> lobbyPresenterMembersInjector;
  private Provider<LobbyPresenter> lobbyPresenterProvider;
  private MembersInjector<MvpFragment<LobbyPresenter>> lobbyMvpFragmentMembersInjector;
  private MembersInjector<LobbyFragment> lobbyFragmentMembersInjector;
  private Provider<SimpleDialog> simpleDialogProvider;
  private Provider<SendRedBagPresenter> sendRedBagPresenterProvider;
  private MembersInjector<MvpActivity<SendRedBagPresenter>> sendRedBagMvpActivityMembersInjector;
  private MembersInjector<SendRedBagActivity> sendRedBagActivityMembersInjector;
  private Provider<RedBagUsersRvadapter> redBagUsersRvadapterProvider;
  private Provider<RedBagDetailsPresenter> redBagDetailsPresenterProvider;
  private MembersInjector<MvpActivity<RedBagDetailsPresenter>>
      redBagDetailsMvpActivityMembersInjector;
  private MembersInjector<RedBagDetailsActivity> redBagDetailsActivityMembersInjector;
  private Provider<ChatWindowPresenter> chatWindowPresenterProvider;
  private MembersInjector<MvpFragment<ChatWindowPresenter>> chatWindowMvpFragmentMembersInjector;
  private MembersInjector<ChatWindowFragment> chatWindowFragmentMembersInjector;
  /**
   * Private so instances come only from Builder.build, which has already checked that viewModule
   * is set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the provider field's value at that moment,
   * so a provider must be assigned before any later line passes it on; moving a line upward would
   * capture null.
   */
  private void initialize(final Builder builder) {
    this.provideBaseViewProvider =
        ScopedProvider.create(ViewModule_ProvideBaseViewFactory.create(builder.viewModule));
    // These dialog, adapter and popup providers are not wrapped in ScopedProvider, unlike
    // provideBaseViewProvider, so any reuse of instances depends on their own factories.
    this.loadingDialogProvider =
        LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), provideBaseViewProvider);
    this.onlineUsersRvadapterProvider =
        OnlineUsersRvadapter_Factory.create(MembersInjectors.<OnlineUsersRvadapter>noOp(), provideBaseViewProvider);
    this.redBagPopProvider =
        RedBagPop_Factory.create(MembersInjectors.<RedBagPop>noOp(), provideBaseViewProvider);
    this.chatContentRvadapterProvider =
        ChatContentRvadapter_Factory.create(MembersInjectors.<ChatContentRvadapter>noOp(), provideBaseViewProvider);
    this.questionContentRvadapterProvider =
        QuestionContentRvadapter_Factory.create(MembersInjectors.<QuestionContentRvadapter>noOp(), provideBaseViewProvider);
    // LobbyPresenter receives the loading dialog, the online-users, chat and question adapters and
    // the red-bag popup through its member injector rather than through its constructor.
    this.lobbyPresenterMembersInjector =
        LobbyPresenter_MembersInjector.create(
            MembersInjectors.noOp(),
            loadingDialogProvider,
            onlineUsersRvadapterProvider,
            redBagPopProvider,
            chatContentRvadapterProvider,
            questionContentRvadapterProvider);
    // LobbyPresenter_Factory is given both the member injector above and the shared IBaseView
    // provider, the same construct-then-inject pairing that ChatWindowPresenter_Factory uses.
    this.lobbyPresenterProvider =
        LobbyPresenter_Factory.create(lobbyPresenterMembersInjector, provideBaseViewProvider);
    // The MvpFragment injector pulls a LobbyPresenter from lobbyPresenterProvider; LobbyFragment's
    // own injector only delegates to this one, so a fragment receives exactly what the MvpFragment
    // injector sets.
    this.lobbyMvpFragmentMembersInjector =
        MvpFragment_MembersInjector.create(
            MembersInjectors.noOp(), lobbyPresenterProvider);
    this.lobbyFragmentMembersInjector =
        MembersInjectors.<LobbyFragment>delegatingTo(
            lobbyMvpFragmentMembersInjector);
    this.simpleDialogProvider =
        SimpleDialog_Factory.create(MembersInjectors.<SimpleDialog>noOp(), provideBaseViewProvider);
    // The SendRedBagPresenter member injector is built inline and not kept in a field; it supplies
    // a SimpleDialog and the same loadingDialogProvider that LobbyPresenter uses.
    this.sendRedBagPresenterProvider =
        SendRedBagPresenter_Factory.create(
            SendRedBagPresenter_MembersInjector.create(
                MembersInjectors.noOp(), simpleDialogProvider, loadingDialogProvider),
            provideBaseViewProvider);
    this.sendRedBagMvpActivityMembersInjector =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(), sendRedBagPresenterProvider);
    this.sendRedBagActivityMembersInjector =
        MembersInjectors
            .<SendRedBagActivity>delegatingTo(
                sendRedBagMvpActivityMembersInjector);
    this.redBagUsersRvadapterProvider =
        RedBagUsersRvadapter_Factory.create(MembersInjectors.<RedBagUsersRvadapter>noOp(), provideBaseViewProvider);
    // RedBagDetailsPresenter follows the same pattern, with the red-bag users adapter and loading
    // dialog as injected members.
    this.redBagDetailsPresenterProvider =
        RedBagDetailsPresenter_Factory.create(
            RedBagDetailsPresenter_MembersInjector.create(
                MembersInjectors.noOp(),
                redBagUsersRvadapterProvider,
                loadingDialogProvider),
            provideBaseViewProvider);
    this.redBagDetailsMvpActivityMembersInjector =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(), redBagDetailsPresenterProvider);
    this.redBagDetailsActivityMembersInjector =
        MembersInjectors
            .<RedBagDetailsActivity>delegatingTo(
                redBagDetailsMvpActivityMembersInjector);
    // ChatWindowPresenter has no injected members, so its factory gets noOp; per
    // ChatWindowPresenter_Factory.get, each request builds a fresh presenter from the shared
    // IBaseView.
    this.chatWindowPresenterProvider =
        ChatWindowPresenter_Factory.create(
            MembersInjectors.<ChatWindowPresenter>noOp(), provideBaseViewProvider);
    this.chatWindowMvpFragmentMembersInjector =
        MvpFragment_MembersInjector.create(
            MembersInjectors.noOp(), chatWindowPresenterProvider);
    this.chatWindowFragmentMembersInjector =
        MembersInjectors.<ChatWindowFragment>delegatingTo(
            chatWindowMvpFragmentMembersInjector);
  }

  /**
   * Each inject method runs an injector prepared in initialize, so objects are only requested from
   * the providers at injection time; for a LobbyFragment that means a LobbyPresenter request
   * through the MvpFragment injector.
   */
  @Override
  public void inject(LobbyFragment lobbyFragment) {
    lobbyFragmentMembersInjector.injectMembers(lobbyFragment);
  }

  @Override
  public void inject(SendRedBagActivity sendRedBagActivity) {
    sendRedBagActivityMembersInjector.injectMembers(sendRedBagActivity);
  }

  @Override
  public void inject(RedBagDetailsActivity redBagDetailsActivity) {
    redBagDetailsActivityMembersInjector.injectMembers(redBagDetailsActivity);
  }

  @Override
  public void inject(ChatWindowFragment chatWindowFragment) {
    chatWindowFragmentMembersInjector.injectMembers(chatWindowFragment);
  }

  /**
   * Collects the single required ViewModule; the component cannot be created without it.
   */
  public static final class Builder {
    private ViewModule viewModule;

    private Builder() {}

    public AppComponent build() {
      // Fails fast with IllegalStateException when viewModule(...) was never called before
      // build().
      if (viewModule == null) {
        throw new IllegalStateException("viewModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder viewModule(ViewModule viewModule) {
      // Rejects null immediately, so build() can only meet an unset module, never an explicitly
      // null one.
      if (viewModule == null) {
        throw new NullPointerException("viewModule");
      }
      this.viewModule = viewModule;
      return this;
    }
  }
}
