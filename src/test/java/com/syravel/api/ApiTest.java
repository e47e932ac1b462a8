/*
 * Drives each Api class through the app's own request code against a StubServer that setUp starts
 * and tearDown stops for every test. Users are signed in through UserManager, so each call runs as
 * the current user, and tests switch users between calls to check ownership, notices and counts. A
 * Cb collects one answer, await idles the main looper until that answer arrives, and ok asserts
 * success before returning the data. NoticeManager is stopped after each test because the lobby
 * test opens its socket.
 */
package com.syravel.api;

import android.graphics.Bitmap;

import com.frame.alibrary_master.RetrofitTest;
import com.frame.alibrary_master.aRetrofit.RetrofitRequest;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.DownloadCallback;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.syravel.chat.model.FriendlistModel;
import com.syravel.chat.model.newFriendModel;
import com.syravel.common.model.FileModel;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.issue.model.BaseTypeModel;
import com.syravel.lobby.model.MessageRecordRespones;
import com.syravel.lobby.model.OnlineUserRespones;
import com.syravel.lobby.model.RedBagDetailsModel;
import com.syravel.lobby.model.RedBagRespones;
import com.syravel.model.AnswerModel;
import com.syravel.model.AnswerResponseS;
import com.syravel.model.CommentDetailsModel;
import com.syravel.model.HeadlinesModel;
import com.syravel.model.HeadlinesResponseS;
import com.syravel.model.PublishModel;
import com.syravel.model.QuestionModel;
import com.syravel.model.QuestionResponseS;
import com.syravel.model.RentingBeasResponse;
import com.syravel.model.RentingModel;
import com.syravel.model.RentingResponse;
import com.syravel.model.socketmodel.MessageModel;
import com.syravel.socket.NoticeManager;
import com.syravel.socket.WsStatus;
import com.syravel.user.model.DetailedModel;
import com.syravel.user.model.InvitationModel;
import com.syravel.user.model.NewsModel;
import com.syravel.user.model.RedBagModel;
import com.syravel.user.model.RedBagResponse;
import com.syravel.user.model.RedDetailedspModel;
import com.syravel.user.model.TokenModel;
import com.syravel.user.model.UserInfoModel;
import com.syravel.user.model.UserVipModel;
import com.syravel.user.model.UserWalletModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Function;
import java.util.function.Supplier;

import okhttp3.ResponseBody;
import retrofit2.Call;
import stubserver.StubServer;

import static com.syravel.nearbysell.Shell.app;
import static com.syravel.nearbysell.Shell.idle;
import static com.syravel.nearbysell.Shell.waitFor;
import static org.junit.Assert.*;

/** Job S2: each Api class of the app, as the app calls it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * Every publish call uses this one image URL, so listings can be compared against IMAGES or
     * IMAGES.get(0).
     */
    private static final List<String> IMAGES = Collections.singletonList("http://127.0.0.1/files/a.png");
    /**
     * Started fresh in setUp on the default port and stopped in tearDown.
     */
    private StubServer server;

    /** A callback for one Api call, made as new Cb<Model>() {} so the answer parses into Model. */
    public static class Cb<T> extends RetrofitCallback<T> {
        /**
         * Stays null until onComplete runs, and await reads null as "no answer yet". A Cb
         * therefore serves exactly one call, because a reused instance would hand back its earlier
         * result at once.
         */
        private RetrofitResult<T> result;

        /**
         * Retrofit delivers answers on the main looper, so this runs only while await is idling
         * it.
         */
        @Override
        public void onComplete(RetrofitResult<T> result) {
            this.result = result;
        }

        /**
         * Gives this callback to the Api method, ignores the returned Call, and blocks until the
         * answer arrives. Error results are returned rather than asserted, so tests can inspect
         * refusals.
         */
        public RetrofitResult<T> call(Function<Cb<T>, Call> api) {
            api.apply(this);
            return await(() -> result);
        }

        /**
         * On failure the server's showMsg becomes the assertion message. For Object calls the
         * returned data may be null, and callers ignore it.
         */
        public T ok(Function<Cb<T>, Call> api) {
            RetrofitResult<T> r = call(api);
            assertEquals(r.showMsg, Status.SUCCESS, r.status);
            return r.data;
        }
    }

    /** Idles the main looper (where Retrofit answers) until the answer is there, for up to 10 s. */
    static <R> R await(Supplier<R> answer) {
        // The deadline is now plus 10 000 ms.
        long end = System.currentTimeMillis() + 10_000;
        // Each round drains the main looper, then parks 5 ms (5_000_000 ns) so the network threads
        // can post the answer. That allows at most about 2000 rounds before the deadline.
        while (answer.get() == null && System.currentTimeMillis() < end) {
            idle();
            LockSupport.parkNanos(5_000_000);
        }
        // If the answer is still null after the deadline, the test fails with "no answer" instead
        // of returning null.
        assertNotNull("no answer", answer.get());
        return answer.get();
    }

    /** Signs a new user in with a made-up WeChat code, as WxLoginPresenter does. */
    static UserModel login(String invitedCode) {
        // A random code per call makes each login a separate user, which tests that call login
        // more than once depend on. A null invitedCode signs up without an inviter.
        UserModel user = new Cb<UserModel>() {}.ok(cb -> UserApi.wechatAuth(invitedCode, "code-" + UUID.randomUUID(), cb));
        // Makes this user the current one for every later call, until a test switches back with
        // UserManager.login.
        UserManager.login(user);
        return user;
    }

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(StubServer.defaultPort());
    }

    @After
    public void tearDown() {
        // Stops the lobby socket that the lobby test starts. It runs after every test, including
        // those that never started it.
        NoticeManager.stop();
        server.stop();
    }

    @Test
    public void userApiInviteCreditsTheInviterWhoWithdrawsItAndSeesTheChangedSex() {
        UserModel a = login(null);
        InvitationModel invite = new Cb<InvitationModel>() {}.ok(UserApi::invite);
        UserModel b = login(invite.getInviteCode());
        // login(b) left b as the current user, so the test switches back before reading a's
        // wallet.
        UserManager.login(a);
        assertEquals(invite.getInviteProfit(), new Cb<UserWalletModel>() {}.ok(UserApi::queryUserAccount).getBalance());
        new Cb<Object>() {}.ok(cb -> UserApi.withdraw(invite.getInviteProfit(), cb));
        // Asks for page 1 of type 4 with a's records. The newest entry, get(0), must carry the
        // whole withdrawn profit.
        DetailedModel withdrawals = new Cb<DetailedModel>() {}.ok(cb -> UserApi.queryTradeRecord(1, 4, cb));
        assertEquals(invite.getInviteProfit(), withdrawals.getDataList().get(0).getTotalAmount());
        assertEquals(0, new Cb<UserWalletModel>() {}.ok(UserApi::queryUserAccount).getBalance());
        // Uses call rather than ok, so the refused result comes back for inspection instead of
        // failing the test.
        RetrofitResult<Object> refused = new Cb<Object>() {}.call(cb -> UserApi.withdraw(1, cb));
        assertEquals(Status.ERROR, refused.status);
        // The exact refusal text comes from the server.
        assertEquals("余额不足", refused.showMsg);

        new Cb<UserInfoModel>() {}.ok(cb -> UserApi.modifySex(2, cb));
        UserManager.login(b);
        // Runs as b, so it reads a's profile as another user sees it, including the sex set to 2
        // above.
        UserInfoModel info = new Cb<UserInfoModel>() {}.ok(cb -> UserApi.getuserinfo(a.getId(), cb));
        assertEquals(2, info.getSex());
        assertEquals(a.getNickName(), info.getNickName());
        // refreshToken answers with the current user, which is b here.
        assertEquals(b.getId(), new Cb<UserModel>() {}.ok(UserApi::refreshToken).getId());
        assertNotNull(new Cb<TokenModel>() {}.ok(UserApi::getToken).getToken());
        UserVipModel vip = new Cb<UserVipModel>() {}.ok(UserApi::chooseMenu);
        assertEquals(b.getNickName(), vip.getUser().getNickName());
        assertFalse(vip.getMemberMenus().isEmpty());
    }

    @Test
    public void issueApiPublishesWhatTheReleaseListsShowAndOnlyTheOwnerDeletes() {
        UserModel a = login(null);
        // Takes the second entry of classify list "1" and the third of list "2". Both lists must
        // be at least that long, or get throws.
        BaseTypeModel rent = new Cb<List<BaseTypeModel>>() {}.ok(cb -> IssueApi.basicDataClassify("1", cb)).get(1);
        BaseTypeModel house = new Cb<List<BaseTypeModel>>() {}.ok(cb -> IssueApi.basicDataClassify("2", cb)).get(2);
        // Passes the rent of 150000 along with the type and name taken from each classify entry.
        // The listing must echo these values back.
        new Cb<Object>() {}.ok(cb -> IssueApi.publishRenting(IMAGES, "flat", 150000, rent.getClassifyType(),
                rent.getClassifyName(), house.getClassifyType(), house.getClassifyName(), "Elm St", "555", cb));
        new Cb<Object>() {}.ok(cb -> IssueApi.secondHandublish(IMAGES, "bike", 30000, 12000, "Oak St", "556", cb));
        new Cb<Object>() {}.ok(cb -> IssueApi.headLinePublish(IMAGES, "news", cb));
        new Cb<Object>() {}.ok(cb -> IssueApi.solutionublish("why?", cb));

        // Logging in as a new user makes every following release query come from someone other
        // than a.
        login(null); // another user opens a's releases (type 2, usid)
        RentingModel flat = new Cb<RentingBeasResponse>() {}.ok(cb -> UserApi.tenementList(1, 2, a.getId(), cb)).getPageData().getDataList().get(0);
        // Compares all the fields as one list, so a failure shows every mismatch together.
        assertEquals(Arrays.asList(150000, rent.getClassifyName(), house.getClassifyName(), "Elm St", "555", IMAGES.get(0), a.getNickName()),
                Arrays.asList(flat.getRent(), flat.getRentTypeName(), flat.getHouseTypeName(), flat.getLocation(),
                        flat.getLinkPhone(), flat.getDisplayImage(), flat.getUser().getNickName()));
        RentingModel bike = new Cb<RentingBeasResponse>() {}.ok(cb -> UserApi.secondHandList(1, 2, a.getId(), cb))
                .getPageData().getDataList().get(0);
        assertEquals(Arrays.asList("bike", 30000, 12000, "Oak St"),
                Arrays.asList(bike.getContent(), bike.getOriginalPrice(), bike.getSalePrice(), bike.getLocation()));
        HeadlinesResponseS news = new Cb<HeadlinesResponseS>() {}.ok(cb -> UserApi.headLinelist(1, 2, a.getId(), cb));
        HeadlinesModel headline = news.getPageData().getDataList().get(0);
        assertEquals("news", headline.getContent());
        assertEquals(IMAGES, headline.getImageDetails());
        PublishModel counts = news.getPublishData();
        // Each of the four publishes above counts once in the publish summary that comes with the
        // headline list.
        assertEquals(Arrays.asList(1, 1, 1, 1), Arrays.asList(counts.getHeadLineCount(), counts.getTenementCount(),
                counts.getSecondHandCount(), counts.getSolutionCount()));
        QuestionModel question = new Cb<QuestionResponseS>() {}.ok(cb -> UserApi.solutionlistOfQA(1, 2, a.getId(), cb))
                .getPageData().getDataList().get(0);
        assertEquals("why?", question.getContent());
        // The non-owner's delete must come back as ERROR, so it goes through call, not ok.
        assertEquals(Status.ERROR, new Cb<Object>() {}.call(cb -> UserApi.headLineDelete(headline.getId(), cb)).status);

        // Switches back to the owner, whose deletes of all four items must succeed.
        UserManager.login(a);
        new Cb<Object>() {}.ok(cb -> UserApi.headLineDelete(headline.getId(), cb));
        new Cb<Object>() {}.ok(cb -> UserApi.tenementDelete(flat.getId(), cb));
        new Cb<Object>() {}.ok(cb -> UserApi.secondHandDelete(bike.getId(), cb));
        new Cb<Object>() {}.ok(cb -> UserApi.solutionDelete(question.getId(), cb));
        // Reads page 1 with type 1 and id 0. After the four deletes, all four counts are 0.
        counts = new Cb<HeadlinesResponseS>() {}.ok(cb -> UserApi.headLinelist(1, 1, 0, cb)).getPublishData();
        assertEquals(Arrays.asList(0, 0, 0, 0), Arrays.asList(counts.getHeadLineCount(), counts.getTenementCount(),
                counts.getSecondHandCount(), counts.getSolutionCount()));
    }

    @Test
    public void communityApiPagesTheListsAndAddsThumbsCommentsAndAnswers() {
        UserModel a = login(null);
        // Publishes 7 used items with sale prices 500 (n = 0) up to 506 (n = 6).
        for (int i = 0; i < 7; i++) {
            int n = i;
            new Cb<Object>() {}.ok(cb -> IssueApi.secondHandublish(IMAGES, "item" + n, 1000, 500 + n, "here", "1", cb));
        }
        new Cb<Object>() {}.ok(cb -> IssueApi.publishRenting(IMAGES, "flat", 90000, 1, "r", 2, "h", "x", "2", cb));
        new Cb<Object>() {}.ok(cb -> IssueApi.headLinePublish(IMAGES, "hello", cb));
        new Cb<Object>() {}.ok(cb -> IssueApi.solutionublish("where?", cb));

        UserModel b = login(null);
        // Page 2 must report 2 pages holding 1 item priced 500. With 7 items that means 6 per
        // page, newest first: the first item published, n = 0, lands alone on page 2.
        RentingResponse used = new Cb<RentingBeasResponse>() {}.ok(cb -> CommunityApi.secondHandList(2, cb)).getPageData();
        assertEquals(2, used.getTotalPage());
        assertEquals(1, used.getDataList().size());
        assertEquals(500, used.getDataList().get(0).getSalePrice());
        assertEquals(90000, new Cb<RentingBeasResponse>() {}.ok(cb -> CommunityApi.tenementList(1, cb))
                .getPageData().getDataList().get(0).getRent());

        HeadlinesModel headline = new Cb<HeadlinesResponseS>() {}.ok(cb -> CommunityApi.headLinelist(1, cb)).getPageData().getDataList().get(0);
        // Before b likes the headline, thumbsByMe is 2. Liking it with direction 1 turns that into
        // 1 and makes the up count 1.
        assertEquals(Arrays.asList("hello", a.getNickName(), 2),
                Arrays.asList(headline.getContent(), headline.getUser().getNickName(), headline.getThumbsByMe()));
        HeadlinesModel liked = new Cb<HeadlinesModel>() {}.ok(cb -> CommunityApi.thumbs(headline.getId(), 1, cb));
        assertEquals(1, liked.getThumbsByMe());
        assertEquals(1, liked.getThumbs().getThumbsUpCount());
        // A null parent makes "nice" a top-level comment with b as its follower.
        CommentDetailsModel comment = new Cb<HeadlinesModel>() {}.ok(cb -> CommunityApi.headLineComment(headline.getId(), "nice", null, cb))
                .getComment().getComments().get(0);
        assertEquals(b.getNickName(), comment.getFollower().getNickName());
        UserManager.login(a);
        // As a, replies by passing b's commentId. The reply is the second comment, count 2, and
        // has b as its leader.
        HeadlinesModel replied = new Cb<HeadlinesModel>() {}
                .ok(cb -> CommunityApi.headLineComment(headline.getId(), "thanks", comment.getCommentId(), cb));
        assertEquals(2, replied.getComment().getCommentCount());
        assertEquals(b.getNickName(), replied.getComment().getComments().get(1).getLeader().getNickName());
        // a's notices hold 2 entries. The first is b's comment on the headline, the second is b's
        // like, with direction 1.
        List<NewsModel.DataListBean> notices = new Cb<NewsModel>() {}.ok(cb -> UserApi.messagelist(1, cb)).getDataList();
        assertEquals(2, notices.size());
        assertEquals(Arrays.asList("nice", "hello", b.getNickName(), 1), Arrays.asList(notices.get(0).getFollowerContent(),
                notices.get(0).getLeaderContent(), notices.get(0).getFollower().getNickName(), notices.get(1).getThumbsDirection()));

        UserManager.login(b);
        QuestionModel question = new Cb<QuestionResponseS>() {}.ok(cb -> CommunityApi.solutionlistOfQA(1, cb)).getPageData().getDataList().get(0);
        // The answer is posted as b and must carry b's name.
        AnswerModel answer = new Cb<AnswerModel>() {}.ok(cb -> CommunityApi.solutioPublish(question.getId(), "there", cb));
        assertEquals(b.getNickName(), answer.getUser().getNickName());
        AnswerResponseS details = new Cb<AnswerResponseS>() {}.ok(cb -> CommunityApi.listOfQADetail(question.getId(), 1, cb));
        assertEquals("where?", details.getQuestion().getContent());
        assertEquals("there", details.getAnswers().getDataList().get(0).getContent());
        // Re-reading the list shows the answer count and the first answer's text on the question.
        QuestionModel answered = new Cb<QuestionResponseS>() {}.ok(cb -> CommunityApi.solutionlistOfQA(1, cb)).getPageData().getDataList().get(0);
        assertEquals(1, answered.getAnswerPersons());
        assertEquals("there", answered.getFirstAnswer());
    }

    @Test
    public void chatApiShowsTheFriendRequestsAndTheAcceptedFriend() {
        // The second login leaves b as the current user, so the first request comes from b.
        UserModel a = login(null), b = login(null);
        new Cb<Object>() {}.ok(cb -> CommunityApi.askFor(a.getId(), cb));
        UserModel c = login(null);
        new Cb<Object>() {}.ok(cb -> CommunityApi.askFor(a.getId(), cb));

        UserManager.login(a);
        // Both pending requests count as waiting messages for a.
        assertEquals(2, new Cb<FriendlistModel>() {}.ok(cb -> ChatApi.friendlist(1, cb)).getWaitReadMsgCount());
        List<newFriendModel.DataListBean> asks = new Cb<newFriendModel>() {}.ok(ChatApi::newfriendlist).getDataList();
        // The newest request comes first, so c comes before b, and b's request is still at
        // confirmStatus 1.
        assertEquals(Arrays.asList(c.getId(), b.getId()), Arrays.asList(asks.get(0).getFriendId(), asks.get(1).getFriendId()));
        assertEquals(b.getNickName(), asks.get(1).getFriend().getNickName());
        assertEquals(1, asks.get(1).getConfirmStatus());
        new Cb<Object>() {}.ok(cb -> ChatApi.friendmanage(b.getId(), 3, cb));
        new Cb<Object>() {}.ok(cb -> ChatApi.friendmanage(c.getId(), 2, cb));
        FriendlistModel friends = new Cb<FriendlistModel>() {}.ok(cb -> ChatApi.friendlist(1, cb));
        // After both requests are handled, nothing is waiting. Only the status-3 request, b,
        // appears among a's friends.
        assertEquals(0, friends.getWaitReadMsgCount());
        assertEquals(1, friends.getPageList().getDataList().size());
        assertEquals(b.getNickName(), friends.getPageList().getDataList().get(0).getFriend().getNickName());
        UserManager.login(b);
        assertEquals(3, new Cb<UserInfoModel>() {}.ok(cb -> UserApi.getuserinfo(a.getId(), cb)).getFriendShipStatus());
    }

    @Test
    public void lobbyApiSplitsThePaidRedPacketAndListsWhoIsNearAndWhatTheySaid() throws Exception {
        UserModel a = login(null);
        String serial = new Cb<com.syravel.lobby.model.RedBagModel>() {}
                .ok(cb -> LobbyApi.distribute(300, 2, "luck", IMAGES.get(0), "39.90,116.40", "2", cb)).getSerialNum();
        assertNotNull(serial);
        // Before the pay notice, a's sent list is empty.
        assertTrue(new Cb<RedBagResponse>() {}.ok(cb -> UserApi.queryDistributeList(1, 1, 0, cb)).getPageData().getDataList().isEmpty());
        new Cb<Object>() {}.ok(PayApi::receiveNotify); // the pay notice for a's unpaid packet
        RedBagModel sent = new Cb<RedBagResponse>() {}.ok(cb -> UserApi.queryDistributeList(1, 1, 0, cb)).getPageData().getDataList().get(0);
        assertEquals(300, sent.getTotalAmount());
        RedBagDetailsModel details = new Cb<RedBagDetailsModel>() {}.ok(cb -> LobbyApi.queryRedPacketDetail(sent.getId(), cb));
        assertEquals(Arrays.asList("luck", a.getNickName()), Arrays.asList(details.getRemark(), details.getUser().getNickName()));

        login(null);
        // The first receiver uses receive and the second uses redPacketReceive. The two shares
        // must add up to the whole 300.
        RedBagRespones first = new Cb<RedBagRespones>() {}.ok(cb -> LobbyApi.receive(sent.getId(), cb));
        UserModel c = login(null);
        RedBagRespones second = new Cb<RedBagRespones>() {}.ok(cb -> LobbyApi.redPacketReceive(sent.getId(), cb));
        int share = first.getCurrentReceiver().getRecord().getTotalAmount();
        assertEquals(300, share + second.getCurrentReceiver().getRecord().getTotalAmount());
        assertEquals(2, second.getAllReceivers().size());
        assertEquals(a.getNickName(), second.getUser().getNickName());
        UserManager.login(a);
        // a's own view of the packet shows 2 receivers, and the first record holds the first
        // share.
        RedDetailedspModel received = new Cb<RedDetailedspModel>() {}.ok(cb -> UserApi.queryReceiveDetail(sent.getId(), 1, 1, cb));
        assertEquals(2, received.getRedPacket().getReceiveCount());
        assertEquals(share, received.getReceiveRecords().get(0).getTotalAmount());

        // c reports its place on the app's lobby socket and says something there
        c.setPosition("39.91,116.41");
        // Sets c's position before c becomes the current user, so the socket started next runs as
        // c at that place.
        UserManager.login(c);
        NoticeManager.start();
        // The socket connects asynchronously, so the test waits for SUCCESS before sending.
        waitFor(() -> NoticeManager.getConnectStatus() == WsStatus.SUCCESS);
        assertTrue(NoticeManager.sendChatMssage("hi all"));
        // Sending does not wait for the server to store the message, so the room-1 history is
        // polled until it is no longer empty.
        waitFor(() -> !new Cb<MessageRecordRespones>() {}.ok(cb -> LobbyApi.queryUserChatRoomHistoryMsg(1, cb)).getDataList().isEmpty());
        UserManager.login(a);
        MessageModel said = new Cb<MessageRecordRespones>() {}.ok(cb -> LobbyApi.queryUserChatRoomHistoryMsg(1, cb)).getDataList().get(0);
        assertEquals(Arrays.asList(c.getId(), "hi all"), Arrays.asList(said.getUserId(), said.getMsgContent()));
        assertTrue(new Cb<MessageRecordRespones>() {}.ok(cb -> LobbyApi.queryUserChatRoomHistoryMsg(2, cb)).getDataList().isEmpty()); // another room
        // a must find exactly one user nearby, and it is c.
        OnlineUserRespones near = new Cb<OnlineUserRespones>() {}.ok(LobbyApi::searchOnlineUserNearBy);
        assertEquals(1, near.getTotalRecords());
        assertEquals(c.getId(), near.getDataList().get(0).getId());

        new Cb<Object>() {}.ok(cb -> IssueApi.solutionublish("where?", cb));
        // The question is posted as a and read back as a to get its id. c then passes on it from
        // the lobby.
        String question = new Cb<QuestionResponseS>() {}.ok(cb -> CommunityApi.solutionlistOfQA(1, cb)).getPageData().getDataList().get(0).getId();
        UserManager.login(c);
        new Cb<Object>() {}.ok(cb -> LobbyApi.solutioPublish(question, cb)); // passed in the lobby: no answer
        assertTrue(new Cb<AnswerResponseS>() {}.ok(cb -> CommunityApi.listOfQADetail(question, 1, cb)).getAnswers().getDataList().isEmpty());
    }

    @Test
    public void payApiOrdersAMembershipThatThePayNoticeGrants() {
        login(null);
        UserVipModel.MemberMenusBean menu = new Cb<UserVipModel>() {}.ok(UserApi::chooseMenu).getMemberMenus().get(1);
        String serial = new Cb<RedBagModel>() {}.ok(cb -> PayApi.recharge(menu.getMenuId(), cb)).getSerialNum();
        // Places an order with 5, the recharge serial and "APP". The answer is a flat string map,
        // so the price comes back as text.
        Map<String, String> order = new Cb<Map<String, String>>() {}.ok(cb -> PayApi.wxUnifiedOrder(5, serial, "APP", cb));
        assertEquals(Arrays.asList(serial, String.valueOf(menu.getMenuPrice()), "Sign=WXPay"),
                Arrays.asList(order.get("orderCode"), order.get("totalAmount"), order.get("packageValue")));
        assertNotNull(order.get("prepayId"));
        assertNotNull(order.get("sign"));
        // Before the pay notice the user's roleId is 2.
        assertEquals(2, new Cb<UserModel>() {}.ok(UserApi::refreshToken).getRoleId());
        new Cb<Object>() {}.ok(PayApi::receiveNotify); // the pay notice
        assertEquals(3, new Cb<UserModel>() {}.ok(UserApi::refreshToken).getRoleId());
        // Type-5 trade records put the membership payment first, at the menu's price.
        assertEquals(menu.getMenuPrice(), new Cb<DetailedModel>() {}.ok(cb -> UserApi.queryTradeRecord(1, 5, cb))
                .getDataList().get(0).getTotalAmount());
        RetrofitResult<Object> alipay = new Cb<Object>() {}.call(PayApi::appPay);
        assertEquals(Status.ERROR, alipay.status);
        // The error must carry some message, but the test does not fix its text.
        assertFalse(alipay.showMsg.isEmpty());
    }

    /** DownloadCallback adds the saved image to the gallery, shadowed as in the framework's test. */
    @Test
    @Config(shadows = RetrofitTest.GalleryShadow.class)
    public void fileApiUploadsFilesWhoseUrlsDownloadSavesBack() throws Exception {
        // Uses two differently coloured 8×8 PNGs so each download can be matched to its own upload
        // byte for byte.
        byte[][] bytes = {png(0xffff0000), png(0xff0000ff)};
        File[] files = {new File(app().getCacheDir(), "red.png"), new File(app().getCacheDir(), "blue.png")};
        for (int i = 0; i < 2; i++) Files.write(files[i].toPath(), bytes[i]);
        // The single upload supplies the first URL. The multi upload of both files supplies the
        // second, both.get(1).
        String url = new Cb<FileModel>() {}.ok(cb -> FileApi.uploadFile(files[0].getPath(), cb)).getFileUrl();
        List<FileModel> both = new Cb<List<FileModel>>() {}.ok(cb -> FileApi.uploadMulti(Arrays.asList(files[0].getPath(), files[1].getPath()), cb));
        assertEquals(2, both.size());
        String[] urls = {url, both.get(1).getFileUrl()};
        for (int i = 0; i < 2; i++) {
            String dir = app().getFilesDir() + "/down/";
            // A one-element array lets the anonymous callback store its result where await can
            // poll it.
            RetrofitResult<?>[] saved = {null};
            FileApi.download(urls[i], new DownloadCallback(dir, i + ".png") {
                @Override
                public void onComplete(RetrofitResult<ResponseBody> result) {
                    saved[0] = result;
                }
            });
            assertEquals(Status.SUCCESS, await(() -> saved[0]).status);
            // The saved file must hold exactly the bytes that were uploaded.
            assertArrayEquals(bytes[i], Files.readAllBytes(new File(dir, i + ".png").toPath()));
        }
    }

    /**
     * Builds an 8×8 ARGB bitmap filled with one colour and returns it encoded as PNG bytes.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void anUnknownPathGivesAServiceError() {
        login(null);
        RetrofitResult<Object> result = new Cb<Object>() {}
                .call(cb -> RetrofitRequest.post(RetrofitConfig.hmService, "hm-user/api/no/such/path", null, cb));
        assertEquals(Status.ERROR_SERVICE, result.status);
        assertEquals(Status.ERROR_SERVICE.getMsg(), result.showMsg);
    }
}
