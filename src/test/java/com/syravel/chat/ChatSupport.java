package com.syravel.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.syravel.common.user.UserModel;
import com.syravel.event.ChatEvent;
import com.syravel.model.RentingBeasResponse;
import com.syravel.model.RentingModel;
import com.syravel.nearbysell.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StubServer;

import static com.syravel.nearbysell.Shell.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Chat test helpers: server users, server calls as the logged-in user, screens opened. */
final class ChatSupport {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private ChatSupport() {
    }

    /** Destroys the screens next() and launch() opened, so none stays subscribed to events. */
    static void closeAll() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
        destroyAll();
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

    /** The used (type 1) or rent (type 2) item with this content, from the community lists. */
    static RentingModel item(int type, String content) throws Exception {
        Result<RentingBeasResponse> cb = new Result<RentingBeasResponse>() {
        };
        for (RentingModel model : await(cb, c -> {
            if (type == 1) CommunityApi.secondHandList(1, c);
            else CommunityApi.tenementList(1, c);
        }).data.getPageData().getDataList()) {
            if (model.getContent().equals(content)) return model;
        }
        throw new AssertionError(content);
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

    /** Starts the activity the last startActivity asked for, resolved through the manifest. */
    static <T extends Activity> T next() throws Exception {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        String name = app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        ActivityController<?> controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        opened.add(controller);
        idle();
        @SuppressWarnings("unchecked")
        T activity = (T) controller.get();
        return activity;
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /** Opens the chat about an item as the community lists do on a tap (type 1 used, 2 rent). */
    static ConversationActivity chatAbout(Activity from, int type, RentingModel model) throws Exception {
        RongIM.getInstance().startPrivateChat(from, model.getUserId() + "", model.getUser().getNickName());
        ChatEvent.type = type;
        ChatEvent.userId = model.getUserId();
        ChatEvent.userName = model.getUser().getNickName();
        ChatEvent.rentingModel = model;
        return next();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
