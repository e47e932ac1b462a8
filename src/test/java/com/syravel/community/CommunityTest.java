/*
 * Robolectric tests that drive the community tab of the main screen against a local StubServer,
 * covering its four lists: headlines, used items, questions and rentals. Data is seeded through
 * the app's own Api classes via the api and signIn helpers, which block in waitFor until the
 * callback has fired, so the server holds that data before any screen opens. The screens are then
 * driven by clicks, scrolls and pulls and checked through view ids, adapter counts and Robolectric
 * shadows. setUp gives each test an empty server, and tearDown closes the details screen, then the
 * main screen, then the server.
 */
package com.syravel.community;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.frame.alibrary_master.aManager.ActivitysManager;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aWeight.album.AlbumPreviewActivity;
import com.frame.alibrary_master.aWeight.statepage.ErrorView;
import com.frame.alibrary_master.aWeight.statepage.StatePageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.api.CommunityApi;
import com.syravel.api.IssueApi;
import com.syravel.api.UserApi;
import com.syravel.common.event.LoginSuccessEvent;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.community.view.CommunityFragment;
import com.syravel.community.view.HeadlinesFragment;
import com.syravel.community.view.KnowDetailsActivity;
import com.syravel.community.view.KnowFragment;
import com.syravel.community.view.TenantsFragment;
import com.syravel.community.view.UsedFragment;
import com.syravel.event.ChatEvent;
import com.syravel.event.HeadlinesEvent;
import com.syravel.nearbysell.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stubserver.StubServer;

import static com.syravel.nearbysell.Shell.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Community jobs C1-C5 from the main screen, on posts made through the app's Api classes. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * The server that every Api call in a test reaches; setUp replaces it with a new one for each
     * test.
     */
    private StubServer server;
    /**
     * Set only by openDetails, so that tearDown can take the details screen through pause, stop
     * and destroy. It stays null when a test never opens that screen.
     */
    private ActivityController<KnowDetailsActivity> details;

    @Before
    public void setUp() throws Exception {
        StubServer.start(StubServer.defaultPort()).stop(); // a fresh server: no posts of other tests
        server = StubServer.start(StubServer.defaultPort());
    }

    @After
    public void tearDown() {
        if (details != null) details.pause().stop().destroy();
        destroyAll();
        server.stop();
    }

    @Test
    public void tabsAndPagerFollowEachOther() throws Exception {
        MainActivity main = openCommunity();
        CommunityFragment community = fragment(main, CommunityFragment.class);
        ViewGroup tabs = (ViewGroup) community.mTab.getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        // The tabs are clicked out of order (3, 1, 2, 0), so a pager that moved only one step or
        // kept the last page would fail.
        for (int i : new int[]{3, 1, 2, 0}) {
            click(tabs.getChildAt(i));
            assertEquals(i, community.mViewPage.getCurrentItem());
        }
        // The other direction: moving the pager selects the matching tab and clears the old one.
        community.mViewPage.setCurrentItem(2);
        idle();
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        assertEquals("知道", ((TextView) tabs.getChildAt(2)).getText().toString());
    }

    @Test
    public void headlinesPageToTheEndAndReloadOnEvents() throws Exception {
        signIn("ann");
        // 21 posts make one full page of 20 plus one more. The list shows newest first, so h21
        // leads.
        for (int i = 1; i <= 21; i++) publishHeadline("h" + i);
        HeadlinesFragment headlines = fragment(openCommunity(), HeadlinesFragment.class);
        RecyclerView list = headlines.rcy_headlines;
        waitFor(() -> count(list) == 20);
        assertEquals("h21", text(row(list, 0), R.id.tv_answer_content));
        toEnd(list);
        waitFor(() -> count(list) == 21);
        for (int i = 22; i <= 42; i++) publishHeadline("h" + i); // now 3 pages on the server
        // The second page came back with 1 row, fewer than 20, so the list has reached its end.
        // This scroll must not load again, even though the server now holds 42 posts.
        toEnd(list);
        publishHeadline("h43"); // a round trip in which a wrong load-more would have come back
        idle();
        // Still 21: once the end was reached, load more stays off until a reload.
        assertEquals(21, count(list));

        // A HeadlinesEvent reloads from page one. h43 now leads, only one page of 20 is shown and
        // load more works again, so the next scroll reaches 40.
        EventManager.post(new HeadlinesEvent());
        waitFor(() -> "h43".equals(text(row(list, 0), R.id.tv_answer_content)));
        assertEquals(20, count(list));
        toEnd(list);
        waitFor(() -> count(list) == 40);
        publishHeadline("h44");
        // A LoginSuccessEvent also reloads the list, which brings h44 to the top.
        EventManager.post(new LoginSuccessEvent());
        waitFor(() -> "h44".equals(text(row(list, 0), R.id.tv_answer_content)));
    }

    @Test
    public void headlineThumbsCommentShowAllAndImagePreview() throws Exception {
        signIn("ann");
        String id = publishHeadline("pictures", "http://127.0.0.1/a.png", "http://127.0.0.1/b.png");
        // Four comments, one more than a row shows before the show-all link is used.
        for (int i = 1; i <= 4; i++) {
            String content = "c" + i;
            api(cb -> CommunityApi.headLineComment(id, content, null, cb));
        }
        HeadlinesFragment headlines = fragment(openCommunity(), HeadlinesFragment.class);
        RecyclerView list = headlines.rcy_headlines;
        waitFor(() -> count(list) == 1);

        // A thumbs tap updates the row's count and icon, and the server's count confirms the like
        // was sent; a second tap takes it back.
        click(row(list, 0).findViewById(R.id.ll_praise));
        waitFor(() -> "1".equals(text(row(list, 0), R.id.tv_praise_num)));
        assertThumb(row(list, 0), R.mipmap.icon_comment_thumbs_up);
        Map<?, ?> page = (Map<?, ?>) api(cb -> CommunityApi.headLinelist(1, cb)).get("pageData");
        Map<?, ?> post = (Map<?, ?>) ((List<?>) page.get("dataList")).get(0);
        // Gson reads JSON numbers inside a Map as Double, hence 1.0.
        assertEquals(1.0, ((Map<?, ?>) post.get("thumbs")).get("thumbsUpCount")); // counted on the server
        click(row(list, 0).findViewById(R.id.ll_praise));
        waitFor(() -> "0".equals(text(row(list, 0), R.id.tv_praise_num)));
        assertThumb(row(list, 0), R.mipmap.icon_comment_thumbs_default);

        RecyclerView comments = row(list, 0).findViewById(R.id.rcy_comment);
        // The row lists 3 of the 4 comments, and its show-all link names the 1 left over. Tapping
        // the link lists all 4 and hides it.
        assertEquals(3, count(comments));
        assertEquals("查看剩余1条评论>", text(row(list, 0), R.id.tv_see_surplus));
        click(row(list, 0).findViewById(R.id.tv_see_surplus));
        assertEquals(4, count(row(list, 0).findViewById(R.id.rcy_comment)));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_see_surplus).getVisibility());

        click(row(list, 0).findViewById(R.id.ll_comment));
        // The comment popup is a PopupWindow, found through the application shadow as the latest
        // one shown.
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ((TextView) pop.getContentView().findViewById(R.id.edt_content)).setText("nice");
        click(pop.getContentView().findViewById(R.id.tv_send));
        // The popup closes once the comment is sent. The new comment is appended as the fifth row,
        // and its text ends in the typed content after a colon.
        waitFor(() -> !pop.isShowing());
        RecyclerView shown = row(list, 0).findViewById(R.id.rcy_comment);
        assertEquals(5, count(shown));
        assertTrue(text(row(shown, 4), R.id.tv_content).endsWith(":nice"));

        RecyclerView images = row(list, 0).findViewById(R.id.rcy_image_container);
        assertEquals(2, count(images));
        // Tapping the second image starts the album preview activity.
        click(row(images, 1).findViewById(R.id.iv_display_image));
        Intent preview = shadowOf(app()).getNextStartedActivity();
        assertEquals(AlbumPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    /** A thumbs the server refuses leaves the count; an empty comment is not sent. */
    @Test
    public void refusedThumbsLeavesTheCountAndEmptyCommentIsNotSent() throws Exception {
        signIn("ann");
        String id = publishHeadline("liked elsewhere");
        HeadlinesFragment headlines = fragment(openCommunity(), HeadlinesFragment.class);
        RecyclerView list = headlines.rcy_headlines;
        waitFor(() -> count(list) == 1);
        // Liking through the Api first means the app's tap sends a second like, which the server
        // refuses.
        api(cb -> CommunityApi.thumbs(id, 1, cb)); // the row still shows "not liked"
        click(row(list, 0).findViewById(R.id.ll_praise));
        // The app shows its failure toast and keeps the count at 0 with the default icon.
        waitFor(() -> "点赞失败".equals(lastToast()));
        assertEquals("0", text(row(list, 0), R.id.tv_praise_num));
        assertThumb(row(list, 0), R.mipmap.icon_comment_thumbs_default);

        click(row(list, 0).findViewById(R.id.ll_comment));
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        // A send with nothing typed is stopped by the app with its own toast.
        click(pop.getContentView().findViewById(R.id.tv_send));
        assertEquals("请输入评论内容", lastToast());
        assertTrue(pop.isShowing()); // a sent one would come back refused, closing the popup
    }

    /** Each list that cannot reach the server shows its error page or ends its pull (its callback has no data). */
    @Test
    public void unreachableServerShowsTheErrorPage() throws Exception {
        // With the server gone every request fails, so each list's callback gets no data.
        server.stop();
        MainActivity main = openCommunity();
        StatePageView[] pages = statePages(main);
        ViewGroup tabs = (ViewGroup) fragment(main, CommunityFragment.class).mTab.getChildAt(0);
        // Clicking each tab makes its fragment load. The wait passes when the matching state page
        // has a visible ErrorView among its children.
        for (int tab = 0; tab < 4; tab++) {
            click(tabs.getChildAt(tab));
            StatePageView page = pages[tab];
            waitFor(() -> {
                for (int i = 0; i < page.getChildCount(); i++) {
                    View shown = page.getChildAt(i);
                    if (shown instanceof ErrorView && shown.getVisibility() == View.VISIBLE) return true;
                }
                return false;
            });
        }
        // The details screen for the question id q1 cannot load its answers either, and pulling it
        // must still end the refresh.
        KnowDetailsActivity activity = openDetails(new Intent(app(), KnowDetailsActivity.class).putExtra("model", "q1"));
        pull(activity.refresh);
        waitFor(() -> !activity.refresh.isRefreshing()); // the failed answer list ends the pull
    }

    /** A pull that finds a list emptied on the server stops its spinner and load more, on each of the four lists. */
    @Test
    public void pullOnAnEmptiedListStopsTheSpinner() throws Exception {
        signIn("ann");
        List<String> images = Arrays.asList("http://127.0.0.1/p.png");
        String headline = publishHeadline("h");
        String used = id(api(cb -> IssueApi.secondHandublish(images, "bike", 20000, 12050, "west", "456", cb)));
        String question = id(api(cb -> IssueApi.solutionublish("why?", cb)));
        String rent = id(api(cb -> IssueApi.publishRenting(images, "flat", 150000, 1, "整租", 2, "两室", "east", "123", cb)));
        MainActivity main = openCommunity();
        ViewGroup tabs = (ViewGroup) fragment(main, CommunityFragment.class).mTab.getChildAt(0);
        // Tabs 1 to 3 are clicked so their fragments are created and load; the headlines list on
        // tab 0 loads as the community tab opens.
        for (int tab = 1; tab < 4; tab++) click(tabs.getChildAt(tab));
        StatePageView[] pages = statePages(main);
        // Each page must first show its one item, so that the later pull starts from a list that
        // is not empty.
        for (StatePageView page : pages) waitFor(() -> page.isShowSuccess);
        // The items are deleted through UserApi while the screen is open, which leaves all four
        // lists empty on the server.
        api(cb -> UserApi.headLineDelete(headline, cb));
        api(cb -> UserApi.secondHandDelete(used, cb));
        api(cb -> UserApi.solutionDelete(question, cb));
        api(cb -> UserApi.tenementDelete(rent, cb));
        for (int tab = 0; tab < 4; tab++) {
            click(tabs.getChildAt(tab));
            // The refresh layout is the state page's first child, and the empty page hides it. The
            // pull must also stop the spinner and set the noMoreData field, which is read by
            // reflection.
            SmartRefreshLayout refresh = (SmartRefreshLayout) pages[tab].getChildAt(0);
            pull(refresh);
            waitFor(() -> refresh.getVisibility() == View.GONE); // the empty page is shown
            assertFalse(refresh.isRefreshing());
            assertTrue((boolean) ReflectionHelpers.getField(refresh, "noMoreData"));
        }
    }

    /** A comment answered after the main screen has closed leaves the closed screen alone. */
    @Test
    public void commentAnsweredAfterTheScreenClosed() throws Exception {
        signIn("ann");
        String id = publishHeadline("late");
        RecyclerView list = fragment(openCommunity(), HeadlinesFragment.class).rcy_headlines;
        waitFor(() -> count(list) == 1);
        click(row(list, 0).findViewById(R.id.ll_comment));
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        ((TextView) pop.getContentView().findViewById(R.id.edt_content)).setText("bye");
        // performClick returns true only when a click listener ran, so this checks that the send
        // was handled before the screen is closed.
        assertTrue(pop.getContentView().findViewById(R.id.tv_send).performClick());
        destroyAll(); // before the answer comes back
        // The server counted the comment, so the request went out even though the screen was
        // closed before the answer came back.
        Map<?, ?> page = (Map<?, ?>) api(cb -> CommunityApi.headLinelist(1, cb)).get("pageData");
        Map<?, ?> post = (Map<?, ?>) ((List<?>) page.get("dataList")).get(0);
        assertEquals(1.0, ((Map<?, ?>) post.get("comment")).get("commentCount"));
    }

    /** A turn of the device makes the main screen again: the community tab still shows its pages. */
    @Test
    public void communityPagesShowAfterTheMainScreenIsMadeAgain() throws Exception {
        // recreate rebuilds the activity. The new instance is taken from ActivitysManager because
        // the old reference points to the replaced one.
        openCommunity().recreate();
        idle();
        MainActivity again = (MainActivity) ActivitysManager.getLast();
        click(again.rl_community);
        // Each restored CommunityFragment's pager must hold all 4 pages.
        for (Fragment f : again.getSupportFragmentManager().getFragments())
            if (f instanceof CommunityFragment) assertEquals(4, ((CommunityFragment) f).mViewPage.getChildCount());
    }

    @Test
    public void tenantsAndUsedRowsOpenAPrivateChatAboutTheItem() throws Exception {
        // The seller publishes both items, and the buyer then browses them.
        UserModel seller = signIn("seller");
        List<String> images = Arrays.asList("http://127.0.0.1/house.png");
        String rent = id(api(cb -> IssueApi.publishRenting(images, "flat", 150000, 1, "整租", 2, "两室", "east", "123", cb)));
        String used = id(api(cb -> IssueApi.secondHandublish(images, "bike", 20000, 12050, "west", "456", cb)));
        signIn("buyer");
        MainActivity main = openCommunity();
        ViewGroup tabs = (ViewGroup) fragment(main, CommunityFragment.class).mTab.getChildAt(0);

        click(tabs.getChildAt(3));
        RecyclerView tenants = fragment(main, TenantsFragment.class).rc_tenantslist;
        waitFor(() -> count(tenants) == 1);
        // Prices are stored in fen: 150000 shows as 1500.00. For the used item, 12050 shows as
        // 120.50 in tv_money and 20000 as 200.00 in tv_moneyold.
        assertEquals("1500.00", text(row(tenants, 0), R.id.tv_rent_price));
        assertEquals("两室", text(row(tenants, 0), R.id.tv_house_type));
        assertEquals("整租", text(row(tenants, 0), R.id.tv_renting_type));
        assertChat(row(tenants, 0), seller, 2, rent);

        click(tabs.getChildAt(1));
        RecyclerView usedList = fragment(main, UsedFragment.class).rc_usedlist;
        waitFor(() -> count(usedList) == 1);
        assertEquals("bike", text(row(usedList, 0), R.id.tv_name));
        assertEquals("120.50", text(row(usedList, 0), R.id.tv_money));
        assertEquals("200.00", text(row(usedList, 0), R.id.tv_moneyold));
        assertChat(row(usedList, 0), seller, 1, used);
    }

    /**
     * Clicks a row and checks the chat it starts. The intent carries a rong scheme URI with the
     * seller's id as targetId and the nickname as title. The static ChatEvent fields must hold the
     * item type (2 for a rental, 1 for a used item in these calls), the seller's id and the item's
     * id.
     */
    private static void assertChat(View row, UserModel seller, int type, String itemId) {
        click(row);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals("rong", chat.getData().getScheme());
        assertEquals(seller.getId() + "", chat.getData().getQueryParameter("targetId"));
        assertEquals(seller.getNickName(), chat.getData().getQueryParameter("title"));
        assertEquals(type, ChatEvent.type);
        assertEquals(seller.getId(), ChatEvent.userId);
        assertEquals(itemId, ChatEvent.rentingModel.getId());
    }

    @Test
    public void knowListOpensDetailsWithPagedAnswersAndANewAnswer() throws Exception {
        signIn("asker");
        String q = id(api(cb -> IssueApi.solutionublish("why?", cb)));
        // 21 answers are one more than a page, so the details screen needs one load more.
        for (int i = 1; i <= 21; i++) {
            String content = "a" + i;
            api(cb -> CommunityApi.solutioPublish(q, content, cb));
        }
        MainActivity main = openCommunity();
        click(((ViewGroup) fragment(main, CommunityFragment.class).mTab.getChildAt(0)).getChildAt(2));
        RecyclerView questions = fragment(main, KnowFragment.class).rc_knowlist;
        waitFor(() -> count(questions) == 1);
        assertEquals("why?", text(row(questions, 0), R.id.tv_question));
        // The question row shows the first answer, a1, while the details list starts with the
        // newest, a21.
        assertEquals("答:a1", text(row(questions, 0), R.id.tv_answer));
        click(row(questions, 0));
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(KnowDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The question id travels as the model extra, and the details screen is then built from
        // that same intent.
        assertEquals(q, open.getStringExtra("model"));

        KnowDetailsActivity activity = openDetails(open);
        waitFor(() -> count(activity.rcy_answer) == 20);
        assertEquals("why?", activity.tv_question.getText().toString());
        assertEquals("a21", text(row(activity.rcy_answer, 0), R.id.tv_answer_content));
        toEnd(activity.rcy_answer);
        waitFor(() -> count(activity.rcy_answer) == 21);

        // A sent answer is put first, which makes 22 rows, and the input is cleared.
        activity.et_message.setText("mine");
        click(activity.tv_send);
        waitFor(() -> count(activity.rcy_answer) == 22);
        assertEquals("mine", text(row(activity.rcy_answer, 0), R.id.tv_answer_content));
        assertEquals("", activity.et_message.getText().toString());

        click(activity.tv_send); // empty: the app's own check answers, not the server's refusal
        assertEquals("请输入回答内容", lastToast());
    }

    // ---- helpers

    /** The state pages of the four lists, in tab order. */
    private static StatePageView[] statePages(MainActivity main) {
        // The order must match the tabs, 0 to 3, because tests index this array by tab number.
        return new StatePageView[]{fragment(main, HeadlinesFragment.class).state_page, fragment(main, UsedFragment.class).state_page,
                fragment(main, KnowFragment.class).state_page, fragment(main, TenantsFragment.class).state_page};
    }

    /**
     * Builds the details screen from the intent through its full setup lifecycle. The controller
     * is kept in details so that tearDown can close it.
     */
    private KnowDetailsActivity openDetails(Intent intent) {
        details = Robolectric.buildActivity(KnowDetailsActivity.class, intent).setup();
        idle();
        return details.get();
    }

    private static MainActivity openCommunity() {
        // Launches the main screen and switches it to the community tab.
        MainActivity main = launch();
        click(main.rl_community);
        return main;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Searches the top-level fragments and one level of their child fragments; deeper
        // fragments are not found. No match fails the test with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment page : f.getChildFragmentManager().getFragments())
                if (type.isInstance(page)) return type.cast(page);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static UserModel signIn(String code) throws Exception {
        List<UserModel> user = new ArrayList<>();
        // Runs the WeChat auth call with the given code and waits for its callback. It then logs
        // in the returned data as it is and returns that user.
        UserApi.wechatAuth(null, code, new RetrofitCallback<UserModel>() {
            @Override
            public void onComplete(RetrofitResult<UserModel> result) {
                user.add(result.data);
            }
        });
        waitFor(() -> !user.isEmpty());
        UserManager.login(user.get(0));
        return user.get(0);
    }

    /** A successful Api call's data, as Gson's maps. */
    private static Map<?, ?> api(Function<RetrofitCallback<Object>, Object> call) throws Exception {
        // Applies the call to a collecting callback and waits for it. Unless the status is
        // SUCCESS, the test fails with the server's showMsg as the message. The data is then cast
        // to a Map.
        List<RetrofitResult<Object>> out = new ArrayList<>();
        call.apply(new RetrofitCallback<Object>() {
            @Override
            public void onComplete(RetrofitResult<Object> result) {
                out.add(result);
            }
        });
        waitFor(() -> !out.isEmpty());
        assertEquals(out.get(0).showMsg, Status.SUCCESS, out.get(0).status);
        return (Map<?, ?>) out.get(0).data;
    }

    private static String publishHeadline(String content, String... images) throws Exception {
        // The vararg images become the list that is sent; with none given, the list is empty.
        return id(api(cb -> IssueApi.headLinePublish(Arrays.asList(images), content, cb)));
    }

    private static String id(Map<?, ?> data) {
        return (String) data.get("id");
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0 rows, so a waitFor on a count can run before the
        // list is set up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling first lets the RecyclerView bind the holder.
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // would end in a NullPointerException on itemView.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its last row, which asks the refresh layout for more. */
    private static void toEnd(RecyclerView list) {
        // One million pixels is past the end of any list these tests build, so the last row comes
        // into view.
        list.scrollBy(0, 1_000_000);
        idle();
    }

    private static void assertThumb(View row, int icon) {
        // Compares the icon by the resource id its drawable was created from, read through the
        // drawable's shadow.
        assertEquals(icon, shadowOf(((android.widget.ImageView) row.findViewById(R.id.iv_praise)).getDrawable()).getCreatedFromResId());
    }

    private static String lastToast() {
        // Returns null when no toast was shown; otherwise the toast's view is read as a TextView.
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
