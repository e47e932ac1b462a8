/*
 * Robolectric tests of the user module: WeChat login from the user tab, failed or tokenless
 * sign-in, the user tab's rows, details and sex, settings with about and logout, and the
 * invitation screen. Each test starts with server() and ends with closeAll() and destroyAll().
 * Logging in means tapping the login button, reading the intent for WXEntryActivity and creating
 * that activity from it. Screens are reached by launch, by route (open) or as the next started
 * activity (next), and results are checked through shown text, toasts, UserManager and the IM
 * client.
 */
package com.syravel.user;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.frame.alibrary_master.aManager.EventManager;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.syravel.common.event.LoginResultEvent;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.nearbysell.view.MainActivity;
import com.syravel.nearbysell.wxapi.WXEntryActivity;
import com.syravel.user.view.AboutusActivity;
import com.syravel.user.view.InvitationActivity;
import com.syravel.user.view.SettingActivity;
import com.syravel.user.view.UserDetailsActivity;
import com.syravel.user.view.UserFragment;
import com.syravel.user.view.UserSexActivity;
import com.syravel.user.view.WxLoginActivity;

import io.rong.imkit.RongIM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static com.syravel.nearbysell.Shell.*;
import static com.syravel.user.UserTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** U1 login, U2 user tab, U3 details and sex, U4 settings and about, U5 invitation. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {
    /**
     * Runs before every test. The tokenless sign-in test calls it again after it has taken over
     * the server's port with its own backend.
     */
    @Before
    public void setUp() throws Exception {
        server();
    }

    @After
    public void tearDown() {
        // Runs after every test, even a failing one; destroyAll then drops every activity started
        // through Shell.
        closeAll();
        destroyAll();
    }

    /**
     * Switches to the user tab, then finds its fragment among those the activity holds; fails if
     * the tap added none.
     */
    private static UserFragment userTab(MainActivity main) {
        click(main.rl_user);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment instanceof UserFragment) return (UserFragment) fragment;
        throw new AssertionError("no user tab");
    }

    /** Taps login on the login screen and lets the sign-in stand-in answer WXEntryActivity. */
    private static void signInWithWeChat(WxLoginActivity login) {
        // The tap must lead to an intent for WXEntryActivity, which is then created (onCreate
        // only) with that intent, as the WeChat app would answer.
        click(login.findViewById(R.id.rl_wxlogin));
        Intent answer = shadowOf(app()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(WXEntryActivity.class, answer).create();
    }

    @Test
    public void weChatLoginFromTheUserTabConnectsImAndRefreshesTheTab() throws Exception {
        // Creates an account to act as inviter, then clears it so the app starts logged out.
        UserModel inviter = signIn(null);
        UserManager.clear();
        MainActivity main = launch();
        UserFragment tab = userTab(main);
        click(tab.user_icon);
        WxLoginActivity login = next();
        // "NB" followed by the inviter's id is the invitation code format, the same one the
        // invitation screen shows.
        login.et_code.setText("NB" + inviter.getId());
        signInWithWeChat(login);
        // Login is done once the login screen finishes and the IM client has a current user.
        waitFor(() -> login.isFinishing() && RongIM.getInstance().getCurrentUserId() != null);
        UserModel user = UserManager.getUser();
        assertNotNull(user.getToken());
        assertEquals(user.getNickName(), text(tab.tv_user_name));
        // the invite code sent with the login paid the inviter
        UserManager.login(inviter);
        assertTrue(call("hm-account/api/account/queryUserAccount", new JsonObject()).getAsJsonObject().get("balance").getAsInt() > 0);
    }

    @Test
    public void failedOrTokenlessSignInKeepsTheLoginScreen() throws Exception {
        WxLoginActivity login = open("/user/WxLoginActivity");
        // A failed sign-in stores no user and shows the failure toast.
        EventManager.post(new LoginResultEvent(false, null));
        assertNull(UserManager.getUser());
        assertEquals("授权失败！", toast());

        // a backend that answers a user without a token, then an error
        StubServer.start(StubServer.defaultPort()).stop();
        // A plain HTTP server on the stub's port returns canned answers in order, one per request.
        HttpServer backend = HttpServer.create(new InetSocketAddress("127.0.0.1", StubServer.defaultPort()), 0);
        String[] answers = {"{\"code\":0,\"data\":{\"id\":3,\"nickName\":\"NoToken\"}}", "{\"code\":1,\"msg\":\"x\",\"showMsg\":\"账号已冻结\"}"};
        int[] served = {0};
        backend.createContext("/", exchange -> {
            // served both picks the next answer and counts requests, so only two requests are
            // expected.
            byte[] body = answers[served[0]++].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        backend.start();
        try {
            signInWithWeChat(login);
            // The tokenless user is stored, but the login screen stays open and the IM client is
            // not connected.
            waitFor(() -> served[0] == 1 && UserManager.getUser() != null);
            // An extra idle lets pending main-thread work run before checking that the screen did
            // not close.
            idle();
            assertFalse(login.isFinishing());
            assertNull(RongIM.getInstance().getCurrentUserId());
            signInWithWeChat(login);
            // An error answer shows its showMsg as a toast and also keeps the login screen open.
            waitFor(() -> served[0] == 2 && "账号已冻结".equals(toast()));
            assertFalse(login.isFinishing());
        } finally {
            // Stops the backend at once and restarts the stub server, so the port is served again
            // for teardown and the tests that follow.
            backend.stop(0);
            server();
        }
    }

    @Test
    public void userTabRowsOpenTheirScreens() throws Exception {
        UserModel user = signIn(null);
        UserFragment tab = userTab(launch());
        assertEquals(user.getNickName(), text(tab.tv_user_name));
        // Rows and screens are parallel arrays; only the release row (index 1) passes the user's
        // id as the usid extra.
        int[] rows = {R.id.rl_purse, R.id.rl_release, R.id.rl_news, R.id.rl_invitation, R.id.rl_setting, R.id.btn_openvip};
        String[] screens = {"MineWalletActivity", "MineReleaseActivity", "NewsNoticeActivity", "InvitationActivity",
                "SettingActivity", "VipRechargeActivity"};
        for (int i = 0; i < rows.length; i++) {
            click(tab.getView().findViewById(rows[i]));
            Intent intent = shadowOf(app()).getNextStartedActivity();
            assertEquals("com.syravel.user.view." + screens[i], intent.getComponent().getClassName());
            if (i == 1) assertEquals(user.getId(), intent.getSerializableExtra("usid"));
        }
    }

    @Test
    public void detailsShowTheSexChosenOnTheSexScreen() throws Exception {
        UserModel user = signIn(null);
        SettingActivity setting = open("/user/SettingActivity");
        click(setting.findViewById(R.id.rl_user_details));
        UserDetailsActivity details = next();
        // The details screen fills in the sex later; a new user shows the unset value.
        waitFor(() -> "未设置".equals(text(details.tv_sex)));
        assertEquals(user.getNickName(), details.et_name.getText().toString());
        click(details.rl_sexsetting);
        UserSexActivity sex = next();
        click(sex.tv_sexwoman);
        // Choosing a sex closes the sex screen and updates the still-open details screen without
        // reopening it.
        waitFor(() -> sex.isFinishing() && "女".equals(text(details.tv_sex)));
    }

    @Test
    public void settingsShowTheVersionAndLogOutToTheMainScreen() throws Exception {
        signIn(null);
        MainActivity main = launch();
        SettingActivity setting = open("/user/SettingActivity");
        click(setting.findViewById(R.id.rl_aboutus));
        AboutusActivity about = next();
        assertEquals("版本号：1.0", text(about.tv_codename));

        // Logout clears the user, finishes both screens and starts a fresh MainActivity.
        click(setting.findViewById(R.id.btn_outlogin));
        assertNull(UserManager.getUser());
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invitationShowsCodeAndProfitAndShares() throws Exception {
        UserModel user = signIn(null);
        InvitationActivity invitation = open("/user/InvitationActivity");
        waitFor(() -> text(invitation.tv_code).equals("邀请码:NB" + user.getId()));
        // The profit amount may be any digits and dots, so only the text's shape is checked.
        assertTrue(text(invitation.tv_txt).matches("邀请好友立赚[0-9.]+元"));
        click(invitation.findViewById(R.id.btn_Share));
        // Sharing starts no activity.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
