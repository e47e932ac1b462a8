/*
 * Drives the chat screens of MainActivity under Robolectric. Users and their friend requests are
 * first set up on the server through ChatSupport, then the app is launched as the last user who
 * signed up. The tests cover the new-friend badges, paging of the friend list, accepting a
 * request, and chats opened from community list items. Every activity is destroyed after each
 * test.
 */
package com.syravel.chat;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syravel.api.ChatApi;
import com.syravel.api.IssueApi;
import com.syravel.chat.view.ChatFragment;
import com.syravel.chat.view.CheckFriendActivity;
import com.syravel.chat.view.ConversationActivity;
import com.syravel.chat.view.FriendFragment;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.nearbysell.view.MainActivity;
import com.syravel.user.view.MineReleaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import io.rong.imkit.fragment.ConversationListFragment;

import java.util.List;

import static com.syravel.chat.ChatSupport.*;
import static com.syravel.nearbysell.Shell.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @After
    public void tearDown() {
        destroyAll();
    }

    /** The dot after tab 0's title. */
    private static boolean dot(ChatFragment chat) {
        // getCompoundDrawables returns left, top, right and bottom drawables, so index 2 is the
        // drawable to the right of the title.
        return ((TextView) chat.tab_top.getChildAt(0)).getCompoundDrawables()[2] != null;
    }

    @Test
    public void chatTabSwitchesPagesBothWaysAndShowsTheNewFriendCount() throws Exception {
        // bob signs up first, and the second signUp leaves its user logged in, so asksMe makes bob
        // ask that user.
        UserModel bob = signUp();
        signUp();
        asksMe(bob);
        MainActivity main = launch();
        ChatFragment chat = chatTab(main);
        assertEquals(0, chat.vp_chattab.getCurrentItem());
        // The main badge is not shown until the friends page has loaded its count.
        assertFalse(main.tv_newchat.isShown());

        click(chat.tab_top.getChildAt(1));
        assertEquals(1, chat.vp_chattab.getCurrentItem());
        FriendFragment friends = child(chat.getChildFragmentManager(), FriendFragment.class);
        // Loading happens asynchronously, so the test waits until both badges show bob's one
        // request.
        waitFor(() -> friends.tv_newscount.isShown() && main.tv_newchat.isShown());
        assertEquals("1", friends.tv_newscount.getText().toString());
        assertEquals("1", main.tv_newchat.getText().toString());
        assertTrue(dot(chat));

        chat.vp_chattab.setCurrentItem(0);
        idle();
        assertTrue(chat.tab_top.getChildAt(0).isSelected());
        // accepted elsewhere: showing friends again posts FriendEvent, which reloads the list
        assertEquals(0, friends.rc_friend.getAdapter().getItemCount());
        // Accepts bob through the API while page 0 is shown. Going back to page 1 must reload the
        // list and clear the badges.
        await(new Result<Object>() {
        }, cb -> ChatApi.friendmanage(bob.getId(), 3, cb));
        click(chat.tab_top.getChildAt(1));
        waitFor(() -> friends.rc_friend.getAdapter().getItemCount() == 1 && !main.tv_newchat.isShown());
        assertFalse(dot(chat));
    }

    @Test
    public void friendListLoadsMoreUpToItsLastPageAndRefreshStartsAgain() throws Exception {
        UserModel me = signUp();
        // Each round signs up a new user, which logs it in, then switches back to me. The new user
        // then asks me to be friends and me accepts with status 3, giving 23 friends.
        for (int i = 0; i < 23; i++) {
            UserModel friend = signUp();
            UserManager.login(me);
            asksMe(friend);
            await(new Result<Object>() {
            }, cb -> ChatApi.friendmanage(friend.getId(), 3, cb));
        }
        MainActivity main = launch();
        ChatFragment chat = chatTab(main);
        click(chat.tab_top.getChildAt(1));
        FriendFragment friends = child(chat.getChildFragmentManager(), FriendFragment.class);
        RecyclerView.Adapter<?> list = friends.rc_friend.getAdapter();
        // The first load fills one page of 20.
        waitFor(() -> list.getItemCount() == 20);
        // The refresh layout needs a measured size before the nested scroll of 10 can trigger
        // loading more.
        friends.refresh.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        friends.refresh.layout(0, 0, 1000, 5000);
        friends.refresh.onNestedScroll(friends.rc_friend, 0, 0, 0, 10);
        // The next load adds the remaining 3, and 20 + 3 = 23 is the last page, so noMoreData is
        // set.
        waitFor(() -> list.getItemCount() == 23);
        assertTrue((boolean) ReflectionHelpers.getField(friends.refresh, "noMoreData"));

        // Leaving the friends page and coming back reloads from page 1, giving 20 items with
        // noMoreData cleared.
        click(chat.tab_top.getChildAt(0)); // showing friends again refreshes
        click(chat.tab_top.getChildAt(1));
        waitFor(() -> list.getItemCount() == 20);
        assertFalse((boolean) ReflectionHelpers.getField(friends.refresh, "noMoreData"));
    }

    @Test
    public void newFriendIsListedAcceptedThenListedAsFriendWhoseChatOpens() throws Exception {
        UserModel bob = signUp();
        signUp();
        asksMe(bob);
        MainActivity main = launch();
        ChatFragment chat = chatTab(main);
        click(chat.tab_top.getChildAt(1));
        FriendFragment friends = child(chat.getChildFragmentManager(), FriendFragment.class);
        // Opens the new-friend list, which holds one row for bob with its look button shown.
        click(friends.ll_newfriend);
        CheckFriendActivity check = startNext();
        waitFor(() -> check.rc_checklist.getChildCount() == 1);
        View row = check.rc_checklist.getChildAt(0);
        assertEquals(bob.getNickName(), ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        assertTrue(row.findViewById(R.id.btn_look).isShown());
        click(row);
        MineReleaseActivity page = startNext();
        // The button waits for the accept label, and after one tap it changes to the send-message
        // label.
        waitFor(() -> "通过验证".contentEquals(page.btn_checktype.getText()));
        click(page.btn_checktype);
        waitFor(() -> "发消息".contentEquals(page.btn_checktype.getText()));
        click(chat.tab_top.getChildAt(0)); // back on the friends page
        click(chat.tab_top.getChildAt(1));
        waitFor(() -> friends.rc_friend.getChildCount() == 1);
        View friend = friends.rc_friend.getChildAt(0);
        assertEquals(bob.getNickName(), ((TextView) friend.findViewById(R.id.tv_name)).getText().toString());
        click(friend);
        ConversationActivity conversation = startNext();
        assertEquals(bob.getNickName(), text(conversation, R.id.tv_title));
        // This chat is with a friend rather than about an item, so ll_usend stays hidden.
        assertEquals(View.GONE, conversation.findViewById(R.id.ll_usend).getVisibility());
    }

    @Test
    public void usedItemChatShowsTheItemAddsFriendDialsAndSends() throws Exception {
        UserModel bob = signUp();
        // A nanoTime suffix makes the content unique to this run, so the checks match the item
        // just published.
        String content = "bike " + System.nanoTime();
        await(new Result<Object>() {
        }, cb -> IssueApi.secondHandublish(List.of(bob.getHeadImgUrl(), bob.getHeadImgUrl()), content,
                9900, 5000, "Elm St", "5550100", cb));
        signUp();
        MainActivity main = launch();
        ConversationActivity chat = chatAbout(main, 1);
        assertEquals("商品详情", text(chat, R.id.tv_title));
        assertEquals(content, text(chat, R.id.tv_txt));
        assertEquals(2, ((ViewPager) ((ViewGroup) chat.findViewById(R.id.banner_home)).getChildAt(0)).getAdapter().getCount());
        assertEquals(bob.getNickName(), text(chat, R.id.tv_name));
        assertEquals("Elm St", text(chat, R.id.tv_address));
        // Prices are sent in cents: a sale price of 5000 shows as 50.00, and an original price of
        // 9900 shows as 99.00.
        assertEquals("50.00", text(chat, R.id.tv_money));
        assertEquals("原价:￥99.00", text(chat, R.id.tv_moneyold));

        // The first tap adds bob and toasts one message. A second tap gets the other message,
        // since the request was already sent.
        click(chat.findViewById(R.id.tv_addfirend));
        waitFor(() -> "添加成功".equals(toast()));
        click(chat.findViewById(R.id.tv_addfirend));
        waitFor(() -> "已发送好友请求，请等待对方验证".equals(toast()));
        click(chat.findViewById(R.id.img_phone));
        // Tapping the phone starts a dial intent for the number given when the item was published.
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());

        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText("is it new?");
        // After sending, the text is the last message in the chat, and the chat tab's conversation
        // list shows it under bob's name.
        click(chat.findViewById(R.id.rc_send_toggle));
        ListView messages = chat.findViewById(R.id.rc_list);
        assertEquals("is it new?", messages.getAdapter().getItem(messages.getCount() - 1));
        ListView list = (ListView) child(chatTab(main).getChildFragmentManager(), ConversationListFragment.class).getView();
        assertEquals(bob.getNickName() + ": is it new?", list.getAdapter().getItem(0));
    }

    @Test
    public void rentChatShowsRentAndTypeAndOwnItemHidesAddFriend() throws Exception {
        // Publishes a flat as bob. Opening it while still logged in as bob hides ll_tianjai. A new
        // user who opens the same item sees ll_tianjai, with user_info hidden.
        UserModel bob = signUp();
        String content = "flat " + System.nanoTime();
        await(new Result<Object>() {
        }, cb -> IssueApi.publishRenting(List.of(bob.getHeadImgUrl()), content, 150000, 1, "整租", 2,
                "两室", "Oak Rd", "5550199", cb));
        MainActivity main = launch();
        ConversationActivity own = chatAbout(main, 2);
        assertEquals(View.GONE, own.findViewById(R.id.ll_tianjai).getVisibility());

        signUp();
        ConversationActivity chat = chatAbout(main, 2);
        assertEquals(content, text(chat, R.id.tv_txt));
        assertTrue(chat.findViewById(R.id.ll_tianjai).isShown());
        assertFalse(chat.findViewById(R.id.user_info).isShown());
        // A rent of 150000 cents shows as 1500.00 followed by the per-month unit.
        assertEquals("1500.00/月", text(chat, R.id.tv_money));
        // The type line joins the location, house type name and rent type name with two spaces.
        assertEquals("Oak Rd  两室  整租", text(chat, R.id.tv_type));
    }
}
