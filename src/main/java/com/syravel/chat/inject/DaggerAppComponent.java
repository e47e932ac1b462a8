/*
 * Implements AppComponent by wiring Dagger providers and member injectors once, at construction,
 * from the ViewModule that the Builder must receive. One IBaseView provider, memoized by
 * ScopedProvider, feeds every presenter and adapter factory, so every object this component builds
 * shares that single view. Each inject method hands its screen to an injector that delegates to
 * the MvpFragment or MvpActivity injector, which takes a presenter from an unscoped provider, so
 * each call builds a new presenter. Create it with builder(), then viewModule(), then build().
 */
package com.syravel.chat.inject;

import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.MvpActivity_MembersInjector;
import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.frame.alibrary_master.aView.mvp.MvpFragment_MembersInjector;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule_ProvideBaseViewFactory;
import com.syravel.chat.adapter.CheckFriendRvadapter;
import com.syravel.chat.adapter.CheckFriendRvadapter_Factory;
import com.syravel.chat.adapter.FriendlistRvadapter;
import com.syravel.chat.adapter.FriendlistRvadapter_Factory;
import com.syravel.chat.presenter.ChatPresenter;
import com.syravel.chat.presenter.ChatPresenter_Factory;
import com.syravel.chat.presenter.CheckFriendPresenter;
import com.syravel.chat.presenter.CheckFriendPresenter_Factory;
import com.syravel.chat.presenter.CheckFriendPresenter_MembersInjector;
import com.syravel.chat.presenter.FriendPresenter;
import com.syravel.chat.presenter.FriendPresenter_Factory;
import com.syravel.chat.presenter.FriendPresenter_MembersInjector;
import com.syravel.chat.view.ChatFragment;
import com.syravel.chat.view.CheckFriendActivity;
import com.syravel.chat.view.FriendFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized by ScopedProvider: the first get() calls the module once, and later calls return that
   * same IBaseView.
   */
  private Provider<IBaseView> provideBaseViewProvider;
  private Provider<ChatPresenter> chatPresenterProvider;
  private MembersInjector<MvpFragment<ChatPresenter>> mvpFragmentMembersInjector;
  private MembersInjector<ChatFragment> chatFragmentMembersInjector;
  private Provider<FriendlistRvadapter> friendlistRvadapterProvider;
  private MembersInjector<FriendPresenter> friendPresenterMembersInjector;
  private Provider<FriendPresenter> friendPresenterProvider;
  private MembersInjector<MvpFragment<FriendPresenter>> mvpFriendFragmentMembersInjector;
  private MembersInjector<FriendFragment> friendFragmentMembersInjector;
  private Provider<CheckFriendRvadapter> checkFriendRvadapterProvider;
  private MembersInjector<CheckFriendPresenter> checkFriendPresenterMembersInjector;
  private Provider<CheckFriendPresenter> checkFriendPresenterProvider;
  private MembersInjector<MvpActivity<CheckFriendPresenter>> mvpActivityMembersInjector;
  private MembersInjector<CheckFriendActivity> checkFriendActivityMembersInjector;

  /**
   * Private, so only Builder.build() can create the component, and only after it has checked the
   * module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are set in dependency order because each factory or injector captures a provider
    // reference when it is created. Moving a line above the field it reads would capture null and
    // fail on the first inject.
    this.provideBaseViewProvider =
        ScopedProvider.create(ViewModule_ProvideBaseViewFactory.create(builder.viewModule));
    // Unscoped, so each get() builds a new ChatPresenter; noOp is used because ChatPresenter has
    // no injected fields of its own.
    this.chatPresenterProvider =
        ChatPresenter_Factory.create(MembersInjectors.noOp(), provideBaseViewProvider);
    this.mvpFragmentMembersInjector =
        MvpFragment_MembersInjector.create(
            MembersInjectors.noOp(), chatPresenterProvider);
    // delegatingTo reuses the MvpFragment injector for the subclass, since ChatFragment adds no
    // injected members; the friend fragment and check activity follow the same pattern.
    this.chatFragmentMembersInjector =
        MembersInjectors.delegatingTo(mvpFragmentMembersInjector);
    this.friendlistRvadapterProvider =
        FriendlistRvadapter_Factory.create(
            MembersInjectors.noOp(), provideBaseViewProvider);
    // Sets the presenter's adapter field after construction; the adapter factory itself also
    // receives the shared scoped view.
    this.friendPresenterMembersInjector =
        FriendPresenter_MembersInjector.create(
            MembersInjectors.noOp(), friendlistRvadapterProvider);
    this.friendPresenterProvider =
        FriendPresenter_Factory.create(friendPresenterMembersInjector, provideBaseViewProvider);
    this.mvpFriendFragmentMembersInjector =
        MvpFragment_MembersInjector.create(
            MembersInjectors.noOp(), friendPresenterProvider);
    this.friendFragmentMembersInjector =
        MembersInjectors.delegatingTo(mvpFriendFragmentMembersInjector);
    this.checkFriendRvadapterProvider =
        CheckFriendRvadapter_Factory.create(
            MembersInjectors.noOp(), provideBaseViewProvider);
    this.checkFriendPresenterMembersInjector =
        CheckFriendPresenter_MembersInjector.create(
            MembersInjectors.noOp(), checkFriendRvadapterProvider);
    this.checkFriendPresenterProvider =
        CheckFriendPresenter_Factory.create(
            checkFriendPresenterMembersInjector, provideBaseViewProvider);
    this.mvpActivityMembersInjector =
        MvpActivity_MembersInjector.create(
            MembersInjectors.noOp(), checkFriendPresenterProvider);
    this.checkFriendActivityMembersInjector =
        MembersInjectors.delegatingTo(mvpActivityMembersInjector);
  }

  @Override
  public void inject(ChatFragment fragment) {
    // Runs the MvpFragment injector over the fragment, which obtains its ChatPresenter from
    // chatPresenterProvider.
    chatFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FriendFragment fragment) {
    friendFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CheckFriendActivity checkFriendActivity) {
    checkFriendActivityMembersInjector.injectMembers(checkFriendActivity);
  }

  public static final class Builder {
    private ViewModule viewModule;

    private Builder() {}

    public AppComponent build() {
      // Fails fast when viewModule() was never called, because initialize reads builder.viewModule
      // to create the base view provider.
      if (viewModule == null) {
        throw new IllegalStateException("viewModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder viewModule(ViewModule viewModule) {
      // Null is rejected at once, so build() only has to check whether a module was set at all.
      if (viewModule == null) {
        throw new NullPointerException("viewModule");
      }
      this.viewModule = viewModule;
      // Returns this so the calls can be chained, e.g. builder().viewModule(m).build().
      return this;
    }
  }
}
