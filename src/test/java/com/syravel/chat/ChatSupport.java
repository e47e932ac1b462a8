package com.syravel.chat;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.syravel.api.CommunityApi;
import com.syravel.api.UserApi;
import com.syravel.chat.view.ChatFragment;
import com.syravel.chat.view.ConversationActivity;
import com.syravel.common.user.UserManager;
import com.syravel.community.view.CommunityFragment;
import com.syravel.community.view.TenantsFragment;
import com.syravel.community.view.UsedFragment;
import com.syravel.common.user.UserModel;
import com.syravel.nearbysell.view.MainActivity;

import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import stubserver.StubServer;

import static com.syravel.nearbysell.Shell.*;
import static org.junit.Assert.assertEquals;

/** Chat test helpers: server users, server calls as the logged-in user, screens opened. */
final class ChatSupport {

    private ChatSupport() {
    }

    /** Takes what a call answers; name T in an anonymous subclass so the data is parsed as T. */
    static class Result<T> extends RetrofitCallback<T> {
        RetrofitResult<T> result;

        @Override
        public void onComplete(RetrofitResult<T> result) {
            this.result = result;
        }
    }

    static <T> RetrofitResult<T> await(Result<T> callback, Consumer<RetrofitCallback<T>> call) throws Exception {
        call.accept(callback);
        waitFor(() -> callback.result != null);
        return callback.result;
    }

    /** A new server user made by the app's wechatAuth; the app is then logged in as it. */
    static UserModel signUp() throws Exception {
        StubServer.start(StubServer.defaultPort());
        UserModel user = await(new Result<UserModel>() {
        }, cb -> UserApi.wechatAuth(null, "chat-" + System.nanoTime(), cb)).data;
        UserManager.login(user);
        return user;
    }

    /** other asks me (the logged-in user) to be friends; I stay logged in. */
    static void asksMe(UserModel other) throws Exception {
        UserModel me = UserManager.getUser();
        UserManager.login(other);
        assertEquals(Status.SUCCESS, await(new Result<Object>() {
        }, cb -> CommunityApi.askFor(me.getId(), cb)).status);
        UserManager.login(me);
    }

    static ChatFragment chatTab(MainActivity main) {
        click(main.rl_chat);
        return child(main.getSupportFragmentManager(), ChatFragment.class);
    }

    static <T> T child(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type);
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /** Taps the newest item of the community's used (type 1) or tenants (type 2) list. */
    static ConversationActivity chatAbout(MainActivity main, int type) throws Exception {
        click(main.rl_community);
        FragmentManager manager = main.getSupportFragmentManager();
        click(((ViewGroup) child(manager, CommunityFragment.class).mTab.getChildAt(0)).getChildAt(type == 1 ? 1 : 3));
        manager = child(manager, CommunityFragment.class).getChildFragmentManager(); // the tab's own pages
        RecyclerView list = type == 1 ? child(manager, UsedFragment.class).rc_usedlist
                : child(manager, TenantsFragment.class).rc_tenantslist;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        return startNext();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
