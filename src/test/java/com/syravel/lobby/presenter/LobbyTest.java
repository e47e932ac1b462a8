/*
 * Robolectric tests that drive the lobby module against the stub server through LobbyKit's
 * helpers. A typical test logs a fresh user in with start(), may add Peer devices with sockets of
 * their own, opens the lobby with a GPS fix through lobby(), and then checks screens, map markers,
 * socket status and server records. The stub server must be up before a Peer is built, because its
 * constructor logs in over HTTP; that is why start() always comes first. The tests
 * plainScreensOpen and emptyAmountOrCountIsRefused skip start(), since nothing they reach needs
 * the network.
 */
package com.syravel.lobby.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.model.Marker;
import com.frame.alibrary_master.aManager.EventManager;
import com.google.gson.JsonObject;
import com.syravel.common.event.LoginSuccessEvent;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.lobby.MainActivity;
import com.syravel.lobby.R;
import com.syravel.lobby.model.RecordsModel;
import com.syravel.lobby.view.ChatWindowFragment;
import com.syravel.lobby.view.HelpResolveActivity;
import com.syravel.lobby.view.KnowWindowFragment;
import com.syravel.lobby.view.LobbyFragment;
import com.syravel.lobby.view.RedBagDetailsActivity;
import com.syravel.lobby.view.SendRedBagActivity;
import com.syravel.model.socketmodel.MessageModel;
import com.syravel.model.socketmodel.MessageOtherModel;
import com.syravel.nearbysell.wxapi.WXPayEntryActivity;
import com.syravel.socket.NoticeManager;
import com.syravel.socket.WsClient;
import com.syravel.socket.WsStatus;

import fi.iki.elonen.NanoWSD;
import fi.iki.elonen.NanoWSD.WebSocketFrame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static com.syravel.lobby.presenter.LobbyKit.*;
import static com.syravel.nearbysell.Shell.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {

    /**
     * Runs after every test, failed ones too: it closes and forgets each Peer socket, stops
     * NoticeManager and destroys activities, so the hundred peers of the badge test cannot leak
     * into later tests.
     */
    @After
    public void tearDown() {
        stop();
    }

    @Test
    public void lobbyTabLocatesAndListsUsersNearby() throws Exception {
        start();
        // The peer joins first, so when the lobby asks for users nearby there is already one at
        // the same position.
        new Peer(POS).joined();
        LobbyFragment lobby = lobby(LAT, LNG);
        assertTrue(lobby.mapView.isShown());
        // The address shows the fix with six decimals, so 39.9 and 116.4 become
        // "39.900000,116.400000".
        assertEquals("39.900000,116.400000", lobby.address.getText().toString());
        // The fix has written the user's position in the POS format "39.9,116.4".
        assertEquals(POS, UserManager.getUser().getPosition());
        // The list settles at exactly one entry, the peer, and the badge counts the same entry.
        waitFor(() -> items(lobby.rcy_online).size() == 1);
        assertEquals("1", lobby.tv_user_count.getText().toString());
        assertTrue(lobby.tv_user_count.isShown());
        // Each pass taps the arrow once. The first tap expects the down arrow with the chat list
        // hidden, the second the up arrow with it shown. Idling one second runs work that was
        // posted with a delay before the check.
        for (int arrow : new int[]{R.mipmap.icon_home_down, R.mipmap.icon_home_up}) {
            click(lobby.img_isopen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(arrow == R.mipmap.icon_home_up, lobby.rcy_chat_content.isShown());
            assertEquals(arrow, shadowOf(lobby.img_isopen.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void chatRoomShowsHistorySendsAndReceives() throws Exception {
        UserModel me = start();
        // Each say() gets one server frame back. The login answer plus the two chat lines make the
        // three frames waited for, so both lines are stored before the lobby opens and asks for
        // history.
        Peer other = new Peer(POS).joined();
        other.say("h1");
        other.say("h2");
        waitFor(() -> other.frames.size() == 3);
        LobbyFragment lobby = lobby(LAT, LNG);
        List<MessageModel> chat = lobby.presenter().chatContent;
        // History arrives in order, so h2 is last and h1 is just before it; the size guard keeps
        // last(chat, 1) in range.
        waitFor(() -> chat.size() >= 2 && last(chat, 0).equals("h2"));
        assertEquals("h1", last(chat, 1));

        // Tapping the edit bar hides it and opens the input popup; sending closes the popup and
        // brings the bar back.
        click(lobby.icd_edit);
        assertEquals(View.GONE, lobby.icd_edit.getVisibility());
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ((EditText) pop.getContentView().findViewById(R.id.et_message)).setText("hello");
        click(pop.getContentView().findViewById(R.id.tv_send));
        assertFalse(pop.isShowing());
        assertTrue(lobby.icd_edit.isShown());
        waitFor(() -> last(chat, 0).equals("hello"));
        // The user's own line carries their id, is drawn as a map marker object and sits in a
        // right-hand white bubble.
        MessageModel mine = chat.get(chat.size() - 1);
        assertEquals(me.getId(), mine.getUserId());
        assertTrue(objects(lobby).contains(mine));
        assertBubble(lobby.rcy_chat_content, R.id.sendContent, R.drawable.img_message_white_right);

        other.say("from b");
        waitFor(() -> last(chat, 0).equals("from b"));
        // A line from someone else uses the receive view with the left-hand bubble.
        assertBubble(lobby.rcy_chat_content, R.id.receiveContent, R.drawable.img_message_white_left);
        MessageModel said = chat.get(chat.size() - 1);
        waitFor(() -> { // its news marker leaves the map after five seconds, placeholder and all
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !objects(lobby).contains(said);
        });
    }

    /**
     * Returns "" on an empty list, so waitFor predicates polled before history lands compare
     * instead of throwing; back counts from the end, 0 being the newest.
     */
    private static String last(List<MessageModel> chat, int back) {
        return chat.isEmpty() ? "" : chat.get(chat.size() - 1 - back).getMsgContent();
    }

    /**
     * Idles first so the list lays out its rows, then checks the newest row's view with the given
     * id for visibility and the background resource it was created from.
     */
    private static void assertBubble(RecyclerView list, int id, int bubble) {
        idle();
        View row = list.findViewHolderForAdapterPosition(items(list).size() - 1).itemView;
        assertTrue(row.findViewById(id).isShown());
        assertEquals(bubble, shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId());
    }

    @Test
    public void qaTabPublishesQuestionIntoListAndTicker() throws Exception {
        UserModel me = start();
        LobbyFragment lobby = lobby(LAT, LNG);
        // Tab 1 is the question tab; its list must be shown before the edit bar sends there.
        lobby.mTab.getTabAt(1).select();
        idle();
        assertTrue(lobby.rcy_chat_know.isShown());
        // The ticker child count taken before sending lets the new notice be found at index
        // notices.
        int notices = lobby.rt_text_more.getChildCount();
        click(lobby.icd_edit);
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_message)).setText("哪里修车？");
        click(pop.findViewById(R.id.tv_send));
        List<?> questions = items(lobby.rcy_chat_know);
        waitFor(() -> !questions.isEmpty() && ((MessageOtherModel) questions.get(questions.size() - 1)).getMsgContent().equals("哪里修车？"));
        MessageOtherModel question = (MessageOtherModel) questions.get(questions.size() - 1);
        // A question comes back with message type 3 and is drawn in the blue right-hand bubble as
        // the sender's own.
        assertEquals(3, question.getMsgType());
        assertBubble(lobby.rcy_chat_know, R.id.sendContent, R.drawable.img_messgae_blue_right); // mine
        assertEquals(notices + 1, lobby.rt_text_more.getChildCount());
        View notice = lobby.rt_text_more.getChildAt(notices);
        assertEquals(me.getNickName(), ((TextView) notice.findViewById(R.id.tv_notice_name)).getText().toString());
        click(notice.findViewById(R.id.tv_look_help));
        Intent next = shadowOf(app()).peekNextStartedActivity();
        // Checked only when a started intent is left to peek, in which case the question's id
        // travels as the "model" extra.
        if (next != null) assertEquals(question.getId(), next.getStringExtra("model"));
        assertRouted("/community/KnowDetailsActivity", "com.syravel.community.view.KnowDetailsActivity");
    }

    @Test
    public void nonMemberSeesFeeDialogAndUnpaidRedBagStays() throws Exception {
        start();
        LobbyFragment lobby = lobby(LAT, LNG);
        click(lobby.sendRed);
        SendRedBagActivity send = opened(SendRedBagActivity.class);
        click(send.imageView);
        Intent picker = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A real PNG from the app's resources is copied into a temp file, and its file Uri answers
        // the picker as a single-item result.
        File png = File.createTempFile("pick", ".png");
        Files.write(png.toPath(), Files.readAllBytes(new File("src/main/res/mipmap-xhdpi/icon_home_up.png").toPath()));
        shadowOf(send).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        SendRedBagPresenter presenter = send.presenter();
        waitFor(() -> presenter.imagePath != null);
        // The presenter uploads the picked file; success shows as a URL under the stub server's
        // /files/ path.
        assertTrue(presenter.imagePath.startsWith("http://" + SERVER + "/files/"));

        fill(send, "2", "2", "恭喜发财");
        assertEquals("￥2", send.tv_money_display.getText().toString());
        Dialog dialog = confirm(send);
        // A non-member gets the fee dialog, and its text names the 5% fee. Confirm routes to VIP
        // recharge, while cancel reopens the flow and goes on to pay.
        assertTrue(((TextView) dialog.findViewById(R.id.tvContent)).getText().toString().contains("5%"));
        click(dialog.findViewById(R.id.tvConfirm));
        assertRouted("/user/VipRechargeActivity", "com.syravel.user.view.VipRechargeActivity");
        click(confirm(send).findViewById(R.id.tvCancle));
        pay(send);
        // The stub's pay answer here reads as a failure, so the screen stays open.
        assertEquals("支付失败", toast());
        assertFalse(send.isFinishing());
    }

    private static void fill(SendRedBagActivity send, String money, String count, String remark) {
        send.et_money.setText(money);
        send.et_red_bag_num.setText(count);
        send.et_publicity_context.setText(remark);
    }

    /**
     * Taps the send button and returns the dialog it raised, asserting that it is showing.
     */
    private static Dialog confirm(SendRedBagActivity send) {
        click(send.findViewById(R.id.btn_sure));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The pay request the WeChat stand-in answered, delivered to the app's WXPayEntryActivity. */
    private static void pay(SendRedBagActivity send) throws Exception {
        // Waits until the next started activity is WXPayEntryActivity, then opens it as the system
        // would, so it handles the pay answer.
        waitFor(() -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(WXPayEntryActivity.class.getName());
        });
        opened(WXPayEntryActivity.class);
    }

    @Test
    public void paidRedBagAppearsOnMapAndOpens() throws Exception {
        UserModel me = start();
        Peer other = new Peer(POS).joined();
        LobbyFragment lobby = lobby(LAT, LNG);
        click(lobby.sendRed);
        SendRedBagActivity send = opened(SendRedBagActivity.class);
        fill(send, "1", "1", "好运连连");
        payAnswers(0);
        try {
            click(confirm(send).findViewById(R.id.tvCancle));
            pay(send);
        } finally {
            payAnswers(-2);
        }
        assertEquals("发送红包成功", toast());
        assertTrue(send.isFinishing());

        // Posts the payment notice the server would get from WeChat, so the red bag goes out on
        // the lobby socket.
        call(me.getToken(), "hm-account/api/wxPay/receiveNotify", null); // WeChat's notice to the server
        // The peer seeing a frame that starts with msgType 2 shows the broadcast reached the other
        // devices before the map is searched.
        waitFor(() -> other.frames.stream().anyMatch(f -> f.startsWith("{\"msgType\":2")));
        Marker[] packet = new Marker[1];
        waitFor(() -> {
            for (Marker m : lobby.mapView.getMap().getMapScreenMarkers())
                if (m.getObject() instanceof MessageOtherModel && "好运连连".equals(((MessageOtherModel) m.getObject()).getMsgContent())) packet[0] = m;
            return packet[0] != null;
        });
        LobbyPresenter presenter = lobby.presenter();
        // onMarkerClick returns true for the red bag marker and opens the red bag popup with the
        // sender's nickname and remark.
        assertTrue(presenter.onMarkerClick(packet[0]));
        waitFor(() -> presenter.redBagPop.isShowing());
        View pop = presenter.redBagPop.getContentView();
        assertEquals(me.getNickName(), ((TextView) pop.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("好运连连", ((TextView) pop.findViewById(R.id.tv_propaganda)).getText().toString());
        click(pop.findViewById(R.id.iv_open_redbag));
        assertFalse(presenter.redBagPop.isShowing());
        assertFalse(objects(lobby).contains(packet[0].getObject())); // no second marker to open it again

        RedBagDetailsActivity details = opened(RedBagDetailsActivity.class);
        waitFor(() -> items(details.rcy_all_allReceivers).size() == 1);
        RecordsModel record = (RecordsModel) items(details.rcy_all_allReceivers).get(0);
        assertEquals(me.getId(), record.getUserId());
        // One yuan entered is stored as 100 in the record and shown as "1.00" on the details
        // screen.
        assertEquals(100, record.getRecord().getTotalAmount());
        assertEquals("1.00", details.tv_price.getText().toString());
        assertEquals(me.getNickName() + "的红包", details.tv_name.getText().toString());
        assertEquals("好运连连", details.tv_remake.getText().toString());
    }

    @Test
    public void failedSendClosesTheLoadingDialog() throws Exception {
        UserModel me = start();
        SendRedBagActivity send = openByRoute("/lobby/SendRedBagActivity");
        Dialog loading = send.presenter().loadingDialog;
        // 0.01 yuan is 1 fen, which cannot be split among 2 bags, so the server refuses with the
        // amount-or-count toast.
        fill(send, "0.01", "2", ""); // 1 fen for 2
        // The toast count is tracked instead of the latest text, so each new toast can be told
        // apart from earlier ones.
        int toasts = ShadowToast.shownToastCount();
        click(confirm(send).findViewById(R.id.tvCancle)); // not a member: continue paying
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
        assertEquals("红包金额或个数有误", toast());
        assertFalse(loading.isShowing());
        // Buying membership menu 1, confirming payment and logging in with the refreshed token
        // turns the user into a member. The next tap then sends with no fee dialog, and the
        // loading dialog closes again on the refusal.
        JsonObject menu = new JsonObject();
        menu.addProperty("memberMenuId", 1);
        call(me.getToken(), "hm-user/api/member/recharge", menu);
        call(me.getToken(), "hm-account/api/wxPay/receiveNotify", null);
        UserManager.login(GSON.fromJson(call(me.getToken(), "hm-user/api/login/skip/refreshToken", null), UserModel.class));
        click(send.findViewById(R.id.btn_sure)); // a member sends at once
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertFalse(loading.isShowing());
    }

    @Test
    public void questionRowsDismissedInTurnLeaveInTurn() throws Exception {
        start();
        Peer other = new Peer(POS).joined();
        // The peer publishes both questions over HTTP with its own token before the lobby opens,
        // so both are in the first list load.
        for (String text : new String[]{"q1", "q2"}) {
            JsonObject question = new JsonObject();
            question.addProperty("content", text);
            call(other.user.get("token").getAsString(), "hm-chat/api/solution/publish", question);
        }
        LobbyFragment lobby = lobby(LAT, LNG);
        lobby.mTab.getTabAt(1).select();
        List<?> questions = items(lobby.rcy_chat_know);
        waitFor(() -> questions.size() == 2);
        idle();
        // Both dismiss buttons are taken before any tap. After the first row leaves, the second
        // button belongs to the row now at position 0, and the same object must have moved up.
        View first = lobby.rcy_chat_know.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_no);
        View second = lobby.rcy_chat_know.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_no);
        Object kept = questions.get(1);
        click(first);
        waitFor(() -> questions.size() == 1);
        assertSame(kept, questions.get(0));
        click(second);
        waitFor(questions::isEmpty);
    }

    @Test
    public void socketStoppedWhileConnectingClosesOnceOpen() throws Exception {
        start();
        // Idling lets the first connect attempt start, so stop() lands while the socket is still
        // connecting.
        NoticeManager.start();
        idle(); // the first attempt is under way
        // Passing the class reads the static client field with no receiver, through
        // LobbyKit.field.
        WsClient client = (WsClient) field(NoticeManager.class, "client");
        NoticeManager.stop();
        waitFor(() -> client.getStatus() == WsStatus.DISCONNECT);
    }

    @Test
    public void closedLobbyTakesNoLateFix() throws Exception {
        start();
        // The lobby is destroyed while it waits for its first fix; the late fix must not start a
        // socket.
        launch(); // the lobby waits for its first fix
        destroyAll();
        fix(LAT, LNG);
        idle();
        assertEquals(WsStatus.DISCONNECT, NoticeManager.getConnectStatus());
    }

    @Test
    public void plainScreensOpen() {
        ARouter.getInstance().build("/lobby/HelpResolveActivity").navigation();
        assertTrue(opened(HelpResolveActivity.class).getWindow().getDecorView().isShown());
        // The lobby module's own MainActivity hosts both fragments, and commitNow gives them views
        // at once, without idling.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatWindowFragment chat = new ChatWindowFragment();
        KnowWindowFragment know = new KnowWindowFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).add(android.R.id.content, know).commitNow();
        assertNotNull(chat.presenter());
        assertTrue(chat.getView().isShown());
        assertTrue(know.getView().isShown());
    }

    @Test
    public void socketReconnectsAfterServerCloses() throws Exception {
        UserModel me = start();
        // The user's socket is found on the server by matching the id of the user stored against
        // each open NanoWSD socket, then closed from the server side.
        lobby(LAT, LNG);
        // the server side closes this user's socket
        for (Map.Entry<?, ?> e : online().entrySet())
            if ((int) field(e.getValue(), "id") == me.getId())
                ((NanoWSD.WebSocket) e.getKey()).close(WebSocketFrame.CloseCode.GoingAway, "restart", false);
        waitFor(() -> NoticeManager.getConnectStatus() == WsStatus.DISCONNECT);
        // Gives the old socket's close time to finish before the reconnect is watched.
        Thread.sleep(300); // the old socket's closing handshake ends
        Joined joined = new Joined();
        EventManager.register(joined);
        // Each poll advances the main looper clock by a second, so the delayed reconnect runs;
        // joining shows as a posted socket frame.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return NoticeManager.getConnectStatus() == WsStatus.SUCCESS && joined.frames > 0;
        });
        EventManager.unregister(joined);
    }

    @Test
    public void unknownSocketTypesAreDropped() throws Exception {
        start();
        LobbyFragment lobby = lobby(LAT, LNG);
        WsClient client = (WsClient) field(NoticeManager.class, "client"); // frames as the socket delivers them
        int questions = items(lobby.rcy_chat_know).size();
        // The %d slot is filled with the point's own msgType. Outer type 9 with a type-3 point
        // changes neither the question list nor the toasts, while outer type 2 with point type 7
        // raises the unknown-type toast.
        String point = "{\"id\":\"x\",\"msgType\":%d,\"position\":\"" + POS + "\"}";
        client.onMessage(null, "{\"msgType\":9,\"data\":{\"points\":[" + String.format(point, 3) + "]}}");
        idle();
        assertEquals(questions, items(lobby.rcy_chat_know).size());
        assertNull(ShadowToast.getLatestToast());
        client.onMessage(null, "{\"msgType\":2,\"data\":{\"points\":[" + String.format(point, 7) + "]}}");
        idle();
        assertEquals("未知类型", toast());
    }

    @Test
    public void countBadgeShows99PlusAboveNinetyNineHidesAtZeroAndShowsAgain() throws Exception {
        start();
        // All hundred peers are built before any is awaited, so their logins and sockets overlap;
        // the client's dispatcher allows 500 calls. Their position differs from POS.
        for (int i = 0; i < 100; i++) new Peer("20.0,100.0");
        for (Peer p : peers) p.joined();
        LobbyFragment lobby = lobby(20.0, 100.0);
        // A count above 99 is shown as "99+".
        waitFor(() -> "99+".equals(lobby.tv_user_count.getText().toString()));
        for (Peer p : peers) p.socket.close(1000, "");
        // Once every peer is closed, only the app's own socket stays open on the server.
        // initOnlineUser then reloads the list, and a count of zero hides the badge.
        waitFor(() -> online().size() == 1);
        lobby.presenter().initOnlineUser();
        waitFor(() -> lobby.tv_user_count.getVisibility() == View.GONE);
        new Peer("20.0,100.0").joined();
        // A login event followed by a fresh fix reloads the list, so the new peer brings the badge
        // back as "1".
        EventManager.post(new LoginSuccessEvent());
        locate(20.0, 100.0);
        waitFor(() -> "1".equals(lobby.tv_user_count.getText().toString()));
        assertTrue(lobby.tv_user_count.isShown());
    }

    @Test
    public void emptyAmountOrCountIsRefused() {
        ARouter.getInstance().build("/lobby/SendRedBagActivity").navigation();
        SendRedBagActivity send = opened(SendRedBagActivity.class);
        // Each row gives amount, count and the expected toast. These checks refuse on the screen
        // before any dialog, so no dialog is ever recorded.
        String[][] cases = {{"", "2", "请填写金额"}, {"2", "", "请填写个数"}, {"2", "0", "红包个数不能小于1个"}};
        for (String[] c : cases) {
            fill(send, c[0], c[1], "");
            click(send.findViewById(R.id.btn_sure));
            assertEquals(c[2], toast());
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
