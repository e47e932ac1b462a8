/*
 * Robolectric tests for the four publish screens, opened by index through the Publish helpers: 0
 * headline, 1 rental, 2 used item, 3 question. Each test fills a screen's fields and picked images
 * and taps publish. It then checks the event the app posts and reads the post back through
 * CommunityApi, covering prices stored in fen and images uploaded in order. The failure cases walk
 * the local field checks one at a time, then a server refusal, and show that the retry uploads
 * again from the current image list. tearDown stops the notice socket before finishing the
 * fixture.
 */
package com.syravel.issue;

import android.view.View;

import com.frame.alibrary_master.aRetrofit.Status;
import com.syravel.api.CommunityApi;
import com.syravel.event.HeadlinesEvent;
import com.syravel.event.KnowEvent;
import com.syravel.event.RentinglssueEvent;
import com.syravel.event.UsedEvent;
import com.syravel.issue.view.IssueActivity;
import com.syravel.issue.view.ProblemIssueActivity;
import com.syravel.issue.view.RentingIssueActivity;
import com.syravel.issue.view.SecondHandIssueActivity;
import com.syravel.model.HeadlinesModel;
import com.syravel.model.HeadlinesResponseS;
import com.syravel.model.QuestionResponseS;
import com.syravel.model.RentingBeasResponse;
import com.syravel.model.RentingModel;
import com.syravel.model.socketmodel.ChatDateModel;
import com.syravel.model.socketmodel.MessageOtherModel;
import com.syravel.model.socketmodel.SocketMessageModel;
import com.syravel.nearbysell.R;
import com.syravel.socket.NoticeManager;
import com.syravel.socket.WsStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.syravel.issue.Publish.*;
import static com.syravel.nearbysell.Shell.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class IssueTest {

    @Before
    public void setUp() throws Exception {
        start("30.0,120.0");
    }

    @After
    public void tearDown() {
        NoticeManager.stop();
        finish();
    }

    @Test
    public void headlineWithImagesIsUploadedInTurnAndPublished() throws Exception {
        IssueActivity screen = open(0);
        screen.et_content.setText("sunset over the lake");
        // The picked images are files whose contents are the given strings, which lets the test
        // match each uploaded URL to its source.
        pick(screen, screen.rcy_image_container, "first", "second");
        publishes(screen);
        assertTrue(posted(HeadlinesEvent.class));

        HeadlinesModel post = api(HeadlinesResponseS.class, cb -> CommunityApi.headLinelist(1, cb)).getPageData().getDataList().get(0);
        assertEquals("sunset over the lake", post.getContent());
        List<String> images = new ArrayList<>();
        // Each image URL is fetched and its body read as UTF-8. The list must equal the picked
        // contents in the same order, so the uploads keep the picking order.
        for (String url : post.getImageDetails()) {
            try (InputStream in = new URL(url).openStream()) {
                images.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertEquals(List.of("first", "second"), images);
    }

    @Test
    public void rentingTakesItsTypesFromThePopsAndTheRentInFen() throws Exception {
        RentingIssueActivity screen = open(1);
        screen.et_content.setText("sunny flat");
        pick(screen, screen.rcy_image_container, "room");
        screen.et_location.setText("Lake Rd 1");
        // 1500.5 is sent as 150050 fen.
        screen.et_rent_price.setText("1500.5");
        chooseTypes(screen, "合租", "两室");
        screen.et_phone_number.setText("13800138000");
        publishes(screen);
        assertTrue(posted(RentinglssueEvent.class));

        RentingModel post = api(RentingBeasResponse.class, cb -> CommunityApi.tenementList(1, cb)).getPageData().getDataList().get(0);
        assertEquals(List.of("sunny flat", 150050, "合租", "两室", "Lake Rd 1", "13800138000", 1), List.of(post.getContent(),
                post.getRent(), post.getRentTypeName(), post.getHouseTypeName(), post.getLocation(), post.getLinkPhone(),
                post.getImageDetails().size()));
    }

    private static void chooseTypes(RentingIssueActivity screen, String rentType, String houseType) throws Exception {
        // Opens each type popup from its row on the screen and picks an entry by its text. The two
        // labels on the screen must then read the chosen types.
        choose(screen.findViewById(R.id.rl_choose_renting_type), screen.presenter().rentingTypePop,
                screen.presenter().rentingTypePop.rcy_content, rentType);
        choose(screen.findViewById(R.id.rl_choose_house_type), screen.presenter().houseTypePop,
                screen.presenter().houseTypePop.rcy_content, houseType);
        assertEquals(rentType + houseType, screen.tv_renting_type.getText() + "" + screen.tv_house_type.getText());
    }

    @Test
    public void secondHandSendsBothPricesInFen() throws Exception {
        SecondHandIssueActivity screen = open(2);
        screen.et_content.setText("old bike");
        pick(screen, screen.rcy_image_container, "bike");
        // 88 and 120.5 become 8800 and 12050 fen.
        screen.et_sale_price.setText("88");
        screen.et_original_price.setText("120.5");
        screen.et_location.setText("North Gate");
        screen.et_phone_number.setText("555-0100");
        publishes(screen);
        assertTrue(posted(UsedEvent.class));

        RentingModel post = api(RentingBeasResponse.class, cb -> CommunityApi.secondHandList(1, cb)).getPageData().getDataList().get(0);
        assertEquals(List.of("old bike", 8800, 12050, "North Gate", "555-0100", 1), List.of(post.getContent(),
                post.getSalePrice(), post.getOriginalPrice(), post.getLocation(), post.getLinkPhone(), post.getImageDetails().size()));
    }

    @Test
    public void questionShowsInKnowAndReachesTheLobby() throws Exception {
        NoticeManager.start();
        // The socket must report a successful login before publishing, so that the lobby message
        // checked below can arrive.
        waitFor(() -> posted(SocketMessageModel.class)); // the answer to the socket's login report
        assertEquals(WsStatus.SUCCESS, NoticeManager.getConnectStatus());
        ProblemIssueActivity screen = open(3);
        screen.et_content.setText("where to buy bread?");
        publishes(screen);
        assertTrue(posted(KnowEvent.class));

        assertEquals("where to buy bread?", api(QuestionResponseS.class, cb -> CommunityApi.solutionlistOfQA(1, cb))
                .getPageData().getDataList().get(0).getContent());
        // Waits for a ChatDateModel event with a point of msgType 3 whose content is the question.
        // The lock on events keeps the list from changing while it is iterated.
        waitFor(() -> {
            synchronized (events) {
                for (Object event : events)
                    if (event instanceof ChatDateModel)
                        for (MessageOtherModel point : ((ChatDateModel) event).getPoints())
                            if (point.getMsgType() == 3 && point.getMsgContent().equals("where to buy bread?")) return true;
            }
            return false;
        });
    }

    @Test
    public void headlineAndQuestionNeedTheirFieldsAndAFailedUploadStopsThePostUntilTheRetry() throws Exception {
        ProblemIssueActivity question = open(3);
        // An empty question is refused with the same content toast as an empty headline.
        rejects(question, "请填写内容");

        IssueActivity screen = open(0);
        rejects(screen, "请填写内容");
        screen.et_content.setText("lost upload");
        rejects(screen, "请至少上传一张照片");
        pick(screen, screen.rcy_image_container, "kept", "gone");
        // Deleting the second image's compressed file makes its upload fail.
        new File(screen.presenter().localMedia.get(1).getCompressPath()).delete();
        click(screen.findViewById(R.id.tv_issue_start));
        // The wait ends when the loading dialog closes. The toast shows the ERROR_FAIL message,
        // the screen stays open, and neither a post nor an event was made.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Status.ERROR_FAIL.getMsg(), toast());
        assertFalse(screen.isFinishing());
        assertFalse(posted(HeadlinesEvent.class));
        for (HeadlinesModel post : api(HeadlinesResponseS.class, cb -> CommunityApi.headLinelist(1, cb)).getPageData().getDataList())
            assertNotEquals("lost upload", post.getContent());

        // Removing the broken image leaves one image, and the retry publishes with just that one.
        click(rows(screen.rcy_image_container).get(1).findViewById(R.id.ivDelete));
        publishes(screen); // uploads start over with the images left
        assertEquals(1, api(HeadlinesResponseS.class, cb -> CommunityApi.headLinelist(1, cb)).getPageData().getDataList().get(0).getImageDetails().size());
    }

    @Test
    public void rentingChecksEachFieldInTurnAndShowsTheServersRefusalThenPublishesOnTheRetry() throws Exception {
        RentingIssueActivity screen = open(1);
        rejects(screen, "请填写租房描述");
        screen.et_content.setText("flat");
        rejects(screen, "请至少上传一张照片");
        pick(screen, screen.rcy_image_container, "room", "gone");
        click(rows(screen.rcy_image_container).get(1).findViewById(R.id.ivDelete));
        pick(screen, screen.rcy_image_container, "hall"); // the deleted image is not picked again
        rejects(screen, "请输入租房位置");
        screen.et_location.setText("Lake Rd 2");
        rejects(screen, "请输入租金");
        // -1 is not rejected locally, so the checks go on to the rental type.
        screen.et_rent_price.setText("-1");
        rejects(screen, "请选择出租类型");
        choose(screen.findViewById(R.id.rl_choose_renting_type), screen.presenter().rentingTypePop,
                screen.presenter().rentingTypePop.rcy_content, "整租");
        rejects(screen, "请选择房屋类型");
        choose(screen.findViewById(R.id.rl_choose_house_type), screen.presenter().houseTypePop,
                screen.presenter().houseTypePop.rcy_content, "一室");
        // The phone check refuses both an empty number and a 10-digit one; 11 digits pass.
        rejects(screen, "请输入正确的联系方式");
        screen.et_phone_number.setText("1380013800");
        rejects(screen, "请输入正确的联系方式");

        screen.et_phone_number.setText("13800138000");
        click(screen.findViewById(R.id.tv_issue_start));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // With every local check passed, the server refuses the negative rent and the app shows
        // its message. The screen stays open.
        assertEquals("价格有误", toast());
        assertFalse(screen.isFinishing());

        screen.et_rent_price.setText("900");
        publishes(screen); // each image is uploaded once more, not appended to the refused upload
        // Two images, room and hall, are stored: the retry uploaded the current list once.
        assertEquals(2, api(RentingBeasResponse.class, cb -> CommunityApi.tenementList(1, cb)).getPageData().getDataList().get(0).getImageDetails().size());
    }

    @Test
    public void secondHandChecksEachFieldInTurnThenPublishesOnTheRetryAfterARefusal() throws Exception {
        SecondHandIssueActivity screen = open(2);
        rejects(screen, "请填写二手描述");
        screen.et_content.setText("lamp");
        rejects(screen, "请至少上传一张照片");
        pick(screen, screen.rcy_image_container, "lamp", "gone");
        click(rows(screen.rcy_image_container).get(1).findViewById(R.id.ivDelete));
        pick(screen, screen.rcy_image_container, "shade"); // the deleted image is not picked again
        rejects(screen, "请填写地址");
        screen.et_location.setText("South Gate");
        rejects(screen, "请填写二手价格");
        screen.et_sale_price.setText("5");
        rejects(screen, "请填写原价");
        screen.et_original_price.setText("9");
        rejects(screen, "请填写联系方式");
        // No attempt got past the local checks, so no UsedEvent has been posted yet.
        assertFalse(posted(UsedEvent.class));

        screen.et_phone_number.setText("555-0101");
        // A negative original price passes the local checks and is refused by the server.
        screen.et_original_price.setText("-9");
        click(screen.findViewById(R.id.tv_issue_start));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("价格有误", toast());
        screen.et_original_price.setText("9");
        publishes(screen);
        assertEquals(2, api(RentingBeasResponse.class, cb -> CommunityApi.secondHandList(1, cb)).getPageData().getDataList().get(0).getImageDetails().size());
    }

    @Test
    public void addTileHidesAtNineImagesAndADeletedImageStaysDeleted() throws Exception {
        IssueActivity screen = open(0);
        // Nine images fill the grid: there are 9 rows and the last is an image, so the add tile is
        // gone.
        pick(screen, screen.rcy_image_container, "1", "2", "3", "4", "5", "6", "7", "8", "9");
        List<View> rows = rows(screen.rcy_image_container);
        assertEquals(9, rows.size());
        assertNotNull(rows.get(8).findViewById(R.id.image));

        // Deleting the fourth image leaves 8 images. The add tile comes back as the ninth row,
        // which has no image view.
        click(rows.get(3).findViewById(R.id.ivDelete));
        rows = rows(screen.rcy_image_container);
        assertEquals(9, rows.size());
        assertNull(rows.get(8).findViewById(R.id.image));
        // The new pick is added after the remaining images. Their file contents read 1 to 9
        // without 4, then 10, and with 9 images the add tile hides again.
        pick(screen, screen.rcy_image_container, "10");
        List<String> kept = new ArrayList<>();
        for (com.luck.picture.lib.entity.LocalMedia media : screen.presenter().localMedia)
            kept.add(new String(Files.readAllBytes(new File(media.getCompressPath()).toPath()), StandardCharsets.UTF_8));
        assertEquals(List.of("1", "2", "3", "5", "6", "7", "8", "9", "10"), kept);
        assertEquals(9, rows(screen.rcy_image_container).size());
    }
}
