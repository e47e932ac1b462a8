/*
 * Declares the singleton Dagger component, fed by ViewModule, that fills the injected members of
 * the chat fragment, the friend fragment and the friend check activity.
 */
package com.syravel.chat.inject;

import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.chat.view.ChatFragment;
import com.syravel.chat.view.CheckFriendActivity;
import com.syravel.chat.view.FriendFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ViewModule.class)
public interface AppComponent {

    void inject(ChatFragment fragment);
    void inject(FriendFragment fragment);
    void inject(CheckFriendActivity checkFriendActivity);

}
