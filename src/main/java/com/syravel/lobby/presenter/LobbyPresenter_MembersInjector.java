/*
 * Fills the injected fields of a LobbyPresenter that already exists. The constructor, or create,
 * stores one injector for the MvpPresenter<LobbyFragment> supertype and one Provider for each
 * field. injectMembers then runs the supertype injector first and assigns each field from its
 * provider's get(). The fields written are loadingDialog, onlineUsersRvadapter, redBagPop,
 * chatContentRvadapter and questionContentRvadapter, so LobbyPresenter must declare them
 * non-private for these direct assignments to compile.
 */
package com.syravel.lobby.presenter;

import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.common.window.LoadingDialog;
import com.syravel.lobby.adapter.ChatContentRvadapter;
import com.syravel.lobby.adapter.OnlineUsersRvadapter;
import com.syravel.lobby.adapter.QuestionContentRvadapter;
import com.syravel.lobby.view.LobbyFragment;
import com.syravel.lobby.widget.RedBagPop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LobbyPresenter_MembersInjector
    implements MembersInjector<LobbyPresenter> {
  /**
   * Does whatever injection the MvpPresenter<LobbyFragment> superclass needs, and always runs
   * before any subclass field is set.
   */
  private final MembersInjector<MvpPresenter<LobbyFragment>> supertypeInjector;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<OnlineUsersRvadapter> onlineUsersRvadapterProvider;

  private final Provider<RedBagPop> redBagPopProvider;

  private final Provider<ChatContentRvadapter> chatContentRvadapterProvider;

  private final Provider<QuestionContentRvadapter> questionContentRvadapterProvider;

  /**
   * All six dependencies are kept as given, and none is called until injectMembers runs.
   */
  public LobbyPresenter_MembersInjector(
      MembersInjector<MvpPresenter<LobbyFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<OnlineUsersRvadapter> onlineUsersRvadapterProvider,
      Provider<RedBagPop> redBagPopProvider,
      Provider<ChatContentRvadapter> chatContentRvadapterProvider,
      Provider<QuestionContentRvadapter> questionContentRvadapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.loadingDialogProvider = loadingDialogProvider;
    this.onlineUsersRvadapterProvider = onlineUsersRvadapterProvider;
    this.redBagPopProvider = redBagPopProvider;
    this.chatContentRvadapterProvider = chatContentRvadapterProvider;
    this.questionContentRvadapterProvider = questionContentRvadapterProvider;
  }

  @Override
  public void injectMembers(LobbyPresenter instance) {
    // A null target is rejected with NullPointerException before the supertype injector or any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members come first, so by the time the subclass fields are assigned, the
    // inherited state is already set up.
    supertypeInjector.injectMembers(instance);
    // get() is called again on every injectMembers run, and whether each call returns a new or a
    // shared object depends on how the provider is bound.
    instance.loadingDialog = loadingDialogProvider.get();
    instance.onlineUsersRvadapter = onlineUsersRvadapterProvider.get();
    instance.redBagPop = redBagPopProvider.get();
    instance.chatContentRvadapter = chatContentRvadapterProvider.get();
    instance.questionContentRvadapter = questionContentRvadapterProvider.get();
  }

  /**
   * Static equivalent of the constructor; the arguments are passed by position, so their order
   * must match the constructor's.
   */
  public static MembersInjector<LobbyPresenter> create(
      MembersInjector<MvpPresenter<LobbyFragment>> supertypeInjector,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<OnlineUsersRvadapter> onlineUsersRvadapterProvider,
      Provider<RedBagPop> redBagPopProvider,
      Provider<ChatContentRvadapter> chatContentRvadapterProvider,
      Provider<QuestionContentRvadapter> questionContentRvadapterProvider) {
    return new LobbyPresenter_MembersInjector(
        supertypeInjector,
        loadingDialogProvider,
        onlineUsersRvadapterProvider,
        redBagPopProvider,
        chatContentRvadapterProvider,
        questionContentRvadapterProvider);
  }
}
