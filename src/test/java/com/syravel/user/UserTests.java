package com.syravel.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aManager.AManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syravel.api.RetrofitConfig;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer;

import static com.syravel.nearbysell.Shell.app;
import static com.syravel.nearbysell.Shell.freshPayService;
import static com.syravel.nearbysell.Shell.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** User module test helpers: the stand-in server, users made on it, screens opened as the app opens them. */
final class UserTests {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private UserTests() {
    }

    /**
     * Starts the stand-in server; drops WxPayService's WeChat handle, made with an earlier test's
     * Application (each test has its own, where the app's process keeps one).
     */
    static void server() throws IOException {
        StubServer.start(StubServer.defaultPort());
        freshPayService();
    }

    /** Calls the server as the app's current user; asserts success and gives the answer's data. */
    static JsonElement call(String path, Object param) throws IOException {
        Map<String, Object> body = AManager.getApp().aRetrofitHeader();
        body.put("param", param);
        String answer = RetrofitConfig.hmService.post(path, RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(body))).execute().body().string();
        JsonObject envelope = new Gson().fromJson(answer, JsonObject.class);
        assertEquals(answer, 0, envelope.get("code").getAsInt());
        return envelope.get("data");
    }

    /** A new user signed in on the server with a fresh WeChat code, made the app's user. */
    static UserModel signIn(String invitedCode) throws IOException {
        JsonObject param = new JsonObject();
        param.addProperty("code", UUID.randomUUID().toString());
        param.addProperty("invitedCode", invitedCode);
        UserModel user = new Gson().fromJson(call("hm-user/api/login/skip/wechatAuth", param), UserModel.class);
        UserManager.login(user);
        return user;
    }

    /**
     * Builds and shows the activity the app asked for last. The server answers once the screen has
     * had its first frame, as a real network answers after it (the stand-in would often be first).
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() throws IOException {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        try {
            ActivityController<T> controller = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            synchronized (ReflectionHelpers.getField(StubServer.start(StubServer.defaultPort()), "backend")) {
                controller.setup();
            }
            opened.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a screen by its route, as the app does, with extras as name/value pairs. */
    static <T extends Activity> T open(String path, Object... extras) throws IOException {
        Postcard postcard = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) postcard.withSerializable((String) extras[i], (Serializable) extras[i + 1]);
        postcard.navigation();
        return next();
    }

    static void closeAll() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the last toast, null before the first. */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView());
    }

    /** Lays a view out (tall enough for every row of a list), as a frame would. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 5000);
    }

    /** View id in row i of a list. */
    static View cell(RecyclerView list, int i, int id) {
        layout(list);
        return list.getLayoutManager().findViewByPosition(i).findViewById(id);
    }

    /** The text of view id in row i of a list. */
    static String row(RecyclerView list, int i, int id) {
        return text(cell(list, i, id));
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
