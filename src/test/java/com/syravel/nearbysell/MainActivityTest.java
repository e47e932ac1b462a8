/*
 * Robolectric tests of the main screen, each starting from the manifest's launcher activity
 * through Shell.launch. They check that the tab bar swaps icons, label colors and the fragment
 * shown in R.id.content, and that the issue button asks for login before its popup routes to four
 * publish screens. They also check expired-token handling against the stub server, logout, ARouter
 * navigation with extras, and ActivitysManager.finishAllAdditionActivity. Logged-in state lives in
 * the static UserManager and is set through Shell.login, and started activities are destroyed
 * after each test.
 */
package com.syravel.nearbysell;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aManager.AManager;
import com.frame.alibrary_master.aManager.ActivitysManager;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aRetrofit.event.LoginOutEvent;
import com.syravel.api.UserApi;
import com.syravel.common.user.UserManager;
import com.syravel.nearbysell.view.MainActivity;
import com.syravel.nearbysell.widget.IssuePop;
import com.syravel.socket.NoticeManager;
import com.syravel.socket.WsStatus;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.syravel.nearbysell.Shell.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Fragment class names in tab index order (lobby, community, chat, user), matched by name
     * against the fragments in the content container.
     */
    private static final String[] TAB_FRAGMENTS = {"com.syravel.lobby.view.LobbyFragment",
            "com.syravel.community.view.CommunityFragment", "com.syravel.chat.view.ChatFragment",
            "com.syravel.user.view.UserFragment"};
    /**
     * The class the route /user/WxLoginActivity must open; it is also one of the names kept by
     * finishAllAdditionActivity below.
     */
    private static final String LOGIN = "com.syravel.user.view.WxLoginActivity";

    @After
    public void tearDown() {
        // Runs after every test, even a failing one, so screens from one test don't react to
        // events posted in the next.
        destroyAll();
    }

    @Test
    public void launcherOpensMainScreenAndBarSwitchesTabs() {
        // Assumes the manifest's launcher is MainActivity; any other launcher activity makes the
        // returned value fail the cast.
        MainActivity main = launch();
        assertTab(main, 0);
        TextView[] tabs = {main.tv_lobby, main.tv_community, main.tv_chat, main.tv_user};
        // Visits tabs 1, 2 and 3, then goes back to 0, so switching back to the first tab is
        // checked as well as switching away from it.
        for (int tab : new int[]{1, 2, 3, 0}) {
            // The label's grandparent is the clickable tab container that owns the listener;
            // clicking the label itself would not switch tabs.
            click((android.view.View) tabs[tab].getParent().getParent());
            assertTab(main, tab);
        }
    }

    /**
     * Checks that exactly the chosen tab looks selected (icon resource and label color) and that
     * only its fragment is visible in the content container.
     */
    private static void assertTab(MainActivity main, int chosen) {
        ImageView[] icons = {main.img_lobby, main.img_community, main.img_chat, main.img_user};
        TextView[] texts = {main.tv_lobby, main.tv_community, main.tv_chat, main.tv_user};
        int[] normal = {R.mipmap.app_tab_lobby, R.mipmap.app_tab_community, R.mipmap.app_tab_chat, R.mipmap.app_tab_user};
        int[] selected = {R.mipmap.app_tab_lobby_selected, R.mipmap.app_tab_community_selected,
                R.mipmap.app_tab_chat_selected, R.mipmap.app_tab_user_selected};
        for (int i = 0; i < 4; i++) {
            // The shadow records which mipmap the drawable was loaded from, so the selected and
            // normal icons can be told apart.
            assertEquals(i == chosen ? selected[i] : normal[i], shadowOf(icons[i].getDrawable()).getCreatedFromResId());
            assertEquals(main.getResources().getColor(i == chosen ? R.color.app_tab_selected : R.color.app_tab_normal),
                    texts[i].getCurrentTextColor());
        }
        List<String> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getId() == R.id.content) shown.add(fragment.getClass().getName());
        }
        // Comparing with a one-element list fails if another tab's fragment is still visible as
        // well as if the chosen one is missing.
        assertEquals(List.of(TAB_FRAGMENTS[chosen]), shown);
    }

    @Test
    public void issueButtonAsksForLoginThenItsPopupOpensThePublishScreens() {
        MainActivity main = launch();
        // The same popup instance is shown again on each tap, so it is fetched once.
        IssuePop pop = main.presenter().issuePop;
        click(main.rl_issue);
        // With no user logged in, the tap opens the login screen instead of the popup.
        assertFalse(pop.isShowing());
        assertRouted("/user/WxLoginActivity", LOGIN);

        login("token-1");
        int[] entries = {R.id.ll_issue_headlines, R.id.ll_issue_renting, R.id.ll_issue_second_hand, R.id.ll_issue_problem};
        String[] screens = {"IssueActivity", "RentingIssueActivity", "SecondHandIssueActivity", "ProblemIssueActivity"};
        // Tapping an entry closes the popup, so each pass opens it again; assertRouted consumes
        // the next started intent, so each pass sees only its own navigation.
        for (int i = 0; i < entries.length; i++) {
            click(main.rl_issue);
            assertTrue(pop.isShowing());
            click(pop.getContentView().findViewById(entries[i]));
            assertFalse(pop.isShowing());
            assertRouted("/issue/" + screens[i], "com.syravel.issue.view." + screens[i]);
        }
    }

    @Test
    public void expiredTokenClearsTheUserAndAsksForLogin() throws Exception {
        MainActivity main = launch();
        login("expired-token");
        Map<String, Object> header = AManager.getApp().aRetrofitHeader();
        header.put("param", 1);
        assertEquals("expired-token", header.get("token"));
        // The extra key is gone on the second call, so each call builds a new header map from the
        // logged-in user.
        assertFalse(AManager.getApp().aRetrofitHeader().containsKey("param"));

        StubServer server = StubServer.start(StubServer.defaultPort()); // answers an unknown token with code 2
        try {
            final boolean[] completed = {false};
            // The stub rejects this token, so the call ends in a logout and never in onComplete,
            // which is checked once the user is gone.
            UserApi.getToken(new RetrofitCallback<Object>() {
                @Override
                public void onComplete(RetrofitResult<Object> result) {
                    completed[0] = true;
                }
            });
            // The answer arrives off the main thread; waitFor polls up to 250 times, 20 ms apart,
            // idling the main looper each time (about 5 s).
            waitFor(() -> UserManager.getUser() == null);
            assertFalse(completed[0]);
            assertRouted("/user/WxLoginActivity", LOGIN);
            // Unlike an explicit logout (see the next test), an expired token leaves the main
            // screen open.
            assertFalse(main.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void logoutClearsUserImAndSocketAndClosesMainScreen() {
        MainActivity main = launch();
        login("token-2");
        RongIM.connect("im-token", new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                fail();
            }

            @Override
            public void onTokenIncorrect() {
                fail();
            }
        });
        NoticeManager.start();
        // The socket must be connected first so that the logout below is seen to disconnect it.
        assertEquals(WsStatus.CONNECT, NoticeManager.getConnectStatus());

        // No idle follows, so every effect checked below must be done by the time post returns.
        EventManager.post(new LoginOutEvent());
        assertNull(UserManager.getUser());
        assertNull(RongIM.getInstance().getCurrentUserId());
        assertEquals(WsStatus.DISCONNECT, NoticeManager.getConnectStatus());
        assertTrue(main.isFinishing());
    }

    @Test
    public void routerOpensAnAppScreenByPathWithItsExtras() {
        launch();
        // A route to an activity starts it and returns null; the started intent is read back from
        // the shadow application.
        assertNull(ARouter.getInstance().build("/app/MainActivity").withString("title", "hi")
                .withSerializable("usid", 42).navigation());
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hi", next.getStringExtra("title"));
        // The 42 is boxed to an Integer, so the extra must come back equal to Integer 42.
        assertEquals(42, next.getSerializableExtra("usid"));
    }

    @Test
    public void finishAllAdditionActivityFinishesOnlyTheScreensNotNamed() {
        MainActivity main = launch();
        // openByRoute builds each screen through its full lifecycle, so it is registered with
        // ActivitysManager like a real screen.
        Activity login = openByRoute("/user/WxLoginActivity");
        Activity send = openByRoute("/lobby/SendRedBagActivity");
        // Only the listed class names survive; every other tracked screen is finished and dropped
        // from the manager.
        ActivitysManager.finishAllAdditionActivity(List.of(MainActivity.class.getName(), LOGIN));
        assertTrue(send.isFinishing());
        assertFalse(ActivitysManager.contains(send));
        assertFalse(main.isFinishing() || login.isFinishing());
        assertTrue(ActivitysManager.contains(main) && ActivitysManager.contains(login));
    }
}
