/*
 * Robolectric tests of the notices screen, the releases screen for one's own and another user's
 * posts, and red packet records, run against a local StubServer. Helpers post content and paid red
 * packets straight to the server as the current user, and tests switch users with signIn and
 * UserManager.login. The releases screen has five tabs, each a fragment with its own list; show
 * picks the visible fragment after a tab tap and keeps it in the shared field shown, which
 * confirmDelete then reads, so a tab must be shown before its rows are deleted. Most checks wait
 * for asynchronous loads with waitFor.
 */
package com.syravel.user;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.frame.alibrary_master.aView.mvp.MvpFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.common.window.SimpleDialog;
import com.syravel.user.view.MineReleaseActivity;
import com.syravel.user.view.NewsNoticeActivity;
import com.syravel.user.view.RedBagDetailedsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static com.syravel.nearbysell.Shell.*;
import static com.syravel.user.UserTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** U8 notices, U9 my releases (own and another user's), U10 red packet records. */
@RunWith(RobolectricTestRunner.class)
public class UserReleaseTest {
    /**
     * Tab order matches KINDS for the first four tabs; the fifth, red packets, has no KINDS entry
     * and is filled by redPacket.
     */
    private static final int[] TABS = {R.id.rl_headlines, R.id.rl_rent, R.id.rl_used, R.id.rl_QA, R.id.rl_redbags};
    /**
     * Service path prefixes, to which publish, list and delete are appended.
     */
    private static final String[] KINDS = {"hm-chat/api/headLine", "hm-sales/api/tenement", "hm-sales/api/secondHand", "hm-chat/api/solution"};

    @Before
    public void setUp() throws Exception {
        server();
    }

    @After
    public void tearDown() {
        closeAll();
        destroyAll();
    }

    /** Publishes a post of KINDS[kind] as the current user; gives its id. */
    private static String publish(int kind, String content) throws Exception {
        JsonObject post = new JsonObject();
        post.addProperty("content", content);
        post.add("imageDetails", new JsonArray());
        post.addProperty("dealType", 1);
        return call(KINDS[kind] + "/publish", post).getAsJsonObject().get("id").getAsString();
    }

    /** A paid red packet of the current user; gives its id. */
    private static String redPacket(String remark) throws Exception {
        JsonObject packet = new JsonObject();
        packet.addProperty("totalAmount", 300);
        packet.addProperty("totalCount", 3);
        packet.addProperty("remark", remark);
        packet.addProperty("position", "30.1,120.1");
        JsonObject order = call("hm-sales/api/redPacket/distribute", packet).getAsJsonObject();
        // The serial number from the distribute answer is sent as the pay notice, so the server
        // treats the packet as paid.
        call("hm-account/api/wxPay/receiveNotify", order.get("serialNum").getAsString());
        return order.get("id").getAsString();
    }

    /**
     * Set by show and read by confirmDelete, so it refers to the tab shown last.
     */
    private static MvpFragment<?> shown;

    /** Shows tab i of the releases screen and gives its list. */
    private static RecyclerView show(MineReleaseActivity page, int i) {
        click(page.findViewById(TABS[i]));
        // If no fragment is visible, shown keeps the tab shown before.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments())
            if (fragment.isVisible()) shown = (MvpFragment<?>) fragment;
        return shown.getView().findViewById(R.id.rcy_headlines);
    }

    /** Shows tab i of the releases screen and gives its list, once loaded. */
    private static RecyclerView tab(MineReleaseActivity page, int i) throws Exception {
        RecyclerView list = show(page, i);
        // Waits for at least one row, so a tab with nothing to load must use show instead.
        waitFor(() -> count(list) > 0);
        return list;
    }

    /** Taps delete on the first row of the shown tab; gives the dialog that asks. */
    private static SimpleDialog confirmDelete(RecyclerView list) {
        click(cell(list, 0, R.id.tv_delete));
        // The dialog sits in the presenter's private simpleDialog field, reached by reflection.
        SimpleDialog dialog = ReflectionHelpers.getField(shown.presenter(), "simpleDialog");
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void noticesPageUntilNoMoreData() throws Exception {
        UserModel author = signIn(null);
        String headline = publish(0, "news");
        // A second user writes the 25 comments, and the author is logged back in so the notices
        // are theirs.
        signIn(null);
        for (int i = 0; i < 25; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("businessId", headline);
            comment.addProperty("content", "c" + i);
            call("hm-chat/api/headLine/comment", comment);
        }
        UserManager.login(author);
        NewsNoticeActivity notices = open("/user/NewsNoticeActivity");
        // The first page holds 20 notices, newest first, so c24 is on top.
        waitFor(() -> count(notices.rc_newslist) == 20);
        assertEquals("c24", row(notices.rc_newslist, 0, R.id.tv_followerContent));
        for (int more = 0; more < 2; more++) {
            // The refresh layout is laid out before the nested scroll that asks for more; page two
            // brings the last 5 notices.
            layout(notices.refresh);
            notices.refresh.onNestedScroll(notices.rc_newslist, 0, 0, 0, 10);
            waitFor(() -> count(notices.rc_newslist) == 25);
        }
        // Oldest last: row 20 is c4 and row 24 is c0.
        assertEquals("c4", row(notices.rc_newslist, 20, R.id.tv_followerContent));
        assertEquals("c0", row(notices.rc_newslist, 24, R.id.tv_followerContent));
    }

    @Test
    public void ownReleasesCountPageAndDeleteAfterTheServer() throws Exception {
        UserModel me = signIn(null);
        // Ten second-hand posts plus one from the loop below give that tab 11 rows, one more than
        // its first page of 10.
        for (int i = 1; i < 11; i++) publish(2, "used " + i);
        String question = null;
        // question ends as the id of the kind 3 post, the last one published.
        for (int kind = 0; kind < 4; kind++) question = publish(kind, "mine " + kind);
        redPacket("for all");
        MineReleaseActivity page = open("/user/MineReleaseActivity", "usid", me.getId());
        // On one's own page the user info block is hidden.
        assertEquals(View.GONE, page.ll_userinfo.getVisibility());
        waitFor(() -> "11".equals(text(page.tv_second_count)));
        assertEquals("1 1 1 1", text(page.tv_headlines_count) + " " + text(page.tv_rent_count) + " "
                + text(page.tv_problem_count) + " " + text(page.tv_red_bag_count));

        RecyclerView used = tab(page, 2);
        assertEquals(10, count(used));
        SmartRefreshLayout refresh = (SmartRefreshLayout) used.getParent();
        layout(refresh);
        refresh.onNestedScroll(used, 0, 0, 0, 10);
        waitFor(() -> count(used) == 11);
        assertTrue((boolean) ReflectionHelpers.getField(refresh, "noMoreData"));

        RecyclerView rent = tab(page, 1);
        // Confirming empties the list, and the server's own-posts query (queryType 1) then returns
        // no rent posts either.
        click(confirmDelete(rent).getConfirm());
        waitFor(() -> count(rent) == 0);
        JsonObject own = new JsonObject();
        own.addProperty("queryType", 1);
        assertEquals(0, call(KINDS[1] + "/list", own).getAsJsonObject().getAsJsonObject("pageData").getAsJsonArray("dataList").size());

        RecyclerView questions = tab(page, 3);
        // The question is deleted on the server first, so the app's delete is refused with a toast
        // and its row stays.
        call(KINDS[3] + "/delete", question);
        click(confirmDelete(questions).getConfirm());
        waitFor(() -> "内容不存在或已删除".equals(toast()));
        assertEquals(1, count(questions));
        // The red packet tab lists the one packet, and its tab button takes the selected colour.
        assertEquals(1, count(tab(page, 4)));
        assertEquals(page.getResources().getColor(R.color.mine_btn_select),
                ((android.graphics.drawable.ColorDrawable) page.rl_redbags.getBackground()).getColor());
    }

    @Test
    public void anotherUsersPageListsTheirPostsAndFollowsTheFriendship() throws Exception {
        UserModel me = signIn(null);
        UserModel other = signIn(null);
        // The other user posts a headline and changes sex, so the page's posts, counts and sex
        // icon can be checked.
        publish(0, "hello from the other");
        call("hm-user/api/user/modifySex", 2);
        UserManager.login(me);
        MineReleaseActivity page = open("/user/MineReleaseActivity", "usid", other.getId());
        // The friend button's text follows the friendship: add, pending after a request, accept on
        // the other side, then message.
        waitFor(() -> "添加好友".equals(text(page.btn_checktype)));
        assertEquals(other.getNickName(), text(page.tv_username));
        assertEquals(R.mipmap.icon_sex_girl, shadowOf(page.img_sextype.getDrawable()).getCreatedFromResId());
        assertEquals("hello from the other", row(tab(page, 0), 0, R.id.tv_answer_content));
        assertEquals("1", text(page.tv_headlines_count));
        click(page.btn_checktype);
        waitFor(() -> "已发送好友请求".equals(toast()));

        // Reopened, the page shows the request as pending, and tapping again gives a toast that it
        // awaits the other side.
        MineReleaseActivity again = open("/user/MineReleaseActivity", "usid", other.getId());
        waitFor(() -> "等待验证".equals(text(again.btn_checktype)));
        click(again.btn_checktype);
        waitFor(() -> "已发送好友请求，请等待对方验证".equals(toast()));

        // As the other user, the requester's page offers to accept, and accepting turns the button
        // to message.
        UserManager.login(other);
        MineReleaseActivity theirs = open("/user/MineReleaseActivity", "usid", me.getId());
        waitFor(() -> "通过验证".equals(text(theirs.btn_checktype)));
        click(theirs.btn_checktype);
        waitFor(() -> "发消息".equals(text(theirs.btn_checktype)));
        // Drops queued activity starts, so the next one is the chat the tap opens.
        shadowOf(app()).clearNextStartedActivities();
        click(theirs.btn_checktype);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(String.valueOf(me.getId()), chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void anUnknownUsersPageShowsTheErrorsItGets() throws Exception {
        signIn(null);
        // For id 1 the server answers that the user does not exist, which the page shows as a
        // toast.
        MineReleaseActivity page = open("/user/MineReleaseActivity", "usid", 1);
        waitFor(() -> "用户不存在".equals(toast()));
        for (int i = 0; i < TABS.length; i++) {
            // a refused list shows the error page (the code's text for a business error)
            show(page, i);
            View error = shown.getView().findViewById(R.id.message);
            waitFor(() -> "请先登陆".equals(text(error)) && error.isShown());
        }
    }

    @Test
    public void tabsWhoseFirstPageComesEmptyStopTheRefreshAndLoadNoMore() throws Exception {
        UserModel me = signIn(null);
        // One post of each kind, so the first four tabs each load one row while red packets stay
        // empty.
        for (int kind = 0; kind < 4; kind++) publish(kind, "only " + kind);
        MineReleaseActivity page = open("/user/MineReleaseActivity", "usid", me.getId());
        for (int i = 0; i < TABS.length; i++) {
            RecyclerView list = i < 4 ? tab(page, i) : show(page, i); // no red packets: the first load is empty
            SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
            if (i < 4) {
                // Deleting the only row and pulling to refresh gives an empty first page.
                click(confirmDelete(list).getConfirm());
                waitFor(() -> count(list) == 0);
                pull(refresh);
            }
            // An empty first page hides the refresh layout, ends the refresh and sets its private
            // noMoreData flag.
            waitFor(() -> refresh.getVisibility() == View.GONE && !refresh.isRefreshing()
                    && (boolean) ReflectionHelpers.getField(refresh, "noMoreData"));
        }
    }

    @Test
    public void redPacketRecordShowsItsRemarkAfterARefreshAndOpensItsReceiveDetails() throws Exception {
        UserModel me = signIn(null);
        // A packet with an empty remark leaves its description view invisible.
        redPacket("");
        MineReleaseActivity page = open("/user/MineReleaseActivity", "usid", me.getId());
        RecyclerView packets = tab(page, 4);
        assertEquals(View.INVISIBLE, cell(packets, 0, R.id.tv_describe).getVisibility());
        // A second packet with a remark, taken once by a new user so its details list a receiver.
        String id = redPacket("lucky");
        UserModel taker = signIn(null);
        call("hm-sales/api/redPacket/receive", id);
        // The sender is logged back in before the refresh, so the list is theirs again.
        UserManager.login(me);
        pull((SmartRefreshLayout) packets.getParent());
        waitFor(() -> count(packets) == 2);
        // the new packet takes the top row, bound before to the packet without a remark
        assertEquals(View.VISIBLE, cell(packets, 0, R.id.tv_describe).getVisibility());
        assertEquals("lucky", row(packets, 0, R.id.tv_describe));
        // Tapping the top row opens the details of the packet with the remark.
        click(packets.getLayoutManager().findViewByPosition(0));
        RedBagDetailedsActivity details = next();
        // The details show one share taken, the sender, the remark and the receiver in the first
        // row.
        waitFor(() -> "已领取1份".equals(text(details.tv_number)));
        assertEquals(me.getNickName(), text(details.tv_name));
        assertEquals("lucky", text(details.tv_coment));
        assertEquals(taker.getNickName(), row(details.rc_detaileds, 0, R.id.tv_name));
    }
}
