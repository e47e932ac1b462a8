package com.syravel.lobby.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.maps2d.model.Marker;
import com.frame.alibrary_master.aAdapter.more.BaseMoreAdapter;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syravel.api.UserApi;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.lobby.view.LobbyFragment;
import com.syravel.model.socketmodel.SocketMessageModel;
import com.syravel.nearbysell.Shell;
import com.syravel.socket.NoticeManager;

import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Lobby test helpers: the stand-in server, a logged-in app user, location fixes, other devices. */
public final class LobbyKit {
    static final String SERVER = System.getProperty("nearby.server", "127.0.0.1:8888");
    static final double LAT = 39.9, LNG = 116.4;
    static final String POS = LAT + "," + LNG;
    static final OkHttpClient HTTP = new OkHttpClient.Builder().dispatcher(dispatcher()).build();
    static final Gson GSON = new Gson();
    static final List<Peer> peers = new ArrayList<>();
    static int seq;

    /** Each open web socket holds a call of its client's dispatcher: room for many peers. */
    private static Dispatcher dispatcher() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(500);
        dispatcher.setMaxRequestsPerHost(500);
        return dispatcher;
    }

    /** Server up, a new user logged in through wechatAuth, location allowed; returns the user. */
    static UserModel start() throws Exception {
        StubServer.start(StubServer.defaultPort());
        Shell.freshPayService();
        shadowOf(Shell.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        UserModel[] user = new UserModel[1];
        UserApi.wechatAuth(null, "lobby" + System.nanoTime(), new RetrofitCallback<UserModel>() {
            @Override
            public void onComplete(RetrofitResult<UserModel> result) {
                user[0] = result.data;
            }
        });
        Shell.waitFor(() -> user[0] != null);
        UserManager.login(user[0]);
        return user[0];
    }

    static void stop() {
        for (Peer p : peers) p.socket.close(1000, "");
        peers.clear();
        NoticeManager.stop();
        Shell.destroyAll();
    }

    static LocationManager locations() {
        return (LocationManager) Shell.app().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The launcher's main screen with its first tab, the lobby, after a GPS fix there has joined the socket. */
    static LobbyFragment lobby(double lat, double lng) throws Exception {
        AppCompatActivity main = Shell.launch();
        LobbyFragment lobby = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof LobbyFragment) lobby = (LobbyFragment) f;
        locate(lat, lng);
        return lobby;
    }

    /** A GPS fix at the point; waits until the lobby socket it starts has joined. */
    static void locate(double lat, double lng) throws Exception {
        Joined joined = new Joined();
        EventManager.register(joined);
        fix(lat, lng);
        Shell.waitFor(() -> joined.frames > 0);
        EventManager.unregister(joined);
    }

    /** A GPS fix at the point, as the device reports it. */
    static void fix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations()).simulateLocation(fix);
    }

    /** Counts the point frames (type 0) the app's socket posts. */
    public static final class Joined {
        volatile int frames;

        @Subscribe
        public void on(SocketMessageModel frame) {
            frames++;
        }
    }

    /** The screen the last navigation asked for, opened as the system would. */
    static <T extends Activity> T opened(Class<T> type) {
        T activity = Shell.startNext();
        assertEquals(type, activity.getClass());
        return activity;
    }

    static List<?> items(RecyclerView list) {
        return ((BaseMoreAdapter<?, ?>) list.getAdapter()).getList();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static List<Object> objects(LobbyFragment lobby) {
        List<Object> list = new ArrayList<>();
        for (Marker m : lobby.mapView.getMap().getMapScreenMarkers()) list.add(m.getObject());
        return list;
    }

    static Object field(Object owner, String name) throws Exception {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner instanceof Class ? null : owner);
    }


    /** The stand-in server's open lobby sockets and their users. */
    static Map<?, ?> online() {
        try {
            Object backend = field(StubServer.start(StubServer.defaultPort()), "backend");
            synchronized (backend) {
                return new java.util.HashMap<>((Map<?, ?>) field(backend, "online"));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A POST as the app sends it, with the given token; the answer's data (null when refused). */
    static JsonElement call(String token, String path, Object param) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.add("param", GSON.toJsonTree(param));
        String json = HTTP.newCall(new Request.Builder().url("http://" + SERVER + "/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute().body().string();
        return GSON.fromJson(json, JsonObject.class).get("data");
    }

    /** Another device: a user of its own with an open lobby socket at the position. */
    static final class Peer extends WebSocketListener {
        final JsonObject user;
        final List<String> frames = new CopyOnWriteArrayList<>();
        final WebSocket socket;
        final String position;

        Peer(String position) throws Exception {
            this.position = position;
            JsonObject auth = new JsonObject();
            auth.addProperty("code", "peer" + System.nanoTime() + (++seq));
            user = call(null, "hm-user/api/login/skip/wechatAuth", auth).getAsJsonObject();
            socket = HTTP.newWebSocket(new Request.Builder().url("ws://" + SERVER + "/hm-chat/websocket").build(), this);
            peers.add(this);
            say(null);
        }

        /** Waits until the server has answered the login report. */
        Peer joined() throws InterruptedException {
            Shell.waitFor(() -> !frames.isEmpty());
            return this;
        }

        /** A chat message (type 400), or the login report when text is null. */
        void say(String text) {
            JsonObject frame = new JsonObject();
            frame.addProperty("userId", user.get("id").getAsInt());
            frame.addProperty("position", position);
            frame.addProperty("msgType", text == null ? 0 : 400);
            frame.addProperty("msgContent", text);
            socket.send(frame.toString());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            frames.add(text);
        }
    }
}
