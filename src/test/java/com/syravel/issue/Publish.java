package com.syravel.issue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.google.gson.Gson;
import com.syravel.api.UserApi;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.nearbysell.R;
import com.syravel.nearbysell.view.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import retrofit2.Call;
import stubserver.StubServer;

import static com.syravel.nearbysell.Shell.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers of the issue module: a server user, the publish screens as IssuePop opens them, picking. */
public final class Publish {
    /** The four IssuePop entries, in the order headline, renting, second-hand, question. */
    static final int[] ENTRIES = {R.id.ll_issue_headlines, R.id.ll_issue_renting, R.id.ll_issue_second_hand, R.id.ll_issue_problem};
    /** Every event posted while a test runs. */
    static final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    private static final Publish subscriber = new Publish();
    private static int files;

    @Subscribe
    public void on(Object event) {
        events.add(event);
    }

    /** Starts the stand-in server and logs a fresh server user in through the app's own wechatAuth. */
    static UserModel start(String position) throws Exception {
        StubServer.start(StubServer.defaultPort());
        UserModel user = api(UserModel.class, cb -> UserApi.wechatAuth(null, "issue-" + System.nanoTime(), cb));
        user.setPosition(position);
        UserManager.login(user);
        events.clear();
        EventBus.getDefault().register(subscriber);
        return user;
    }

    static void finish() {
        EventBus.getDefault().unregister(subscriber);
        destroyAll();
    }

    /** Opens the publish screen of IssuePop's entry from the launched main screen. */
    static <T extends Activity> T open(int entry) throws Exception {
        MainActivity main = launch();
        click(main.rl_issue);
        click(main.presenter().issuePop.getContentView().findViewById(ENTRIES[entry]));
        return startNext();
    }

    /** The answer of an Api call, parsed into the app's model class. */
    static <T> T api(Class<T> type, Function<RetrofitCallback<Object>, Call> request) throws Exception {
        List<RetrofitResult<Object>> box = new ArrayList<>();
        request.apply(new RetrofitCallback<Object>() {
            @Override
            public void onComplete(RetrofitResult<Object> result) {
                box.add(result);
            }
        });
        waitFor(() -> !box.isEmpty());
        assertEquals(box.get(0).showMsg, Status.SUCCESS, box.get(0).status);
        return new Gson().fromJson(new Gson().toJson(box.get(0).data), type);
    }

    /** The rows shown in a list, laid out as on screen. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Taps the add tile (the last row) and answers the picker with new files of the given texts. */
    static List<File> pick(Activity screen, RecyclerView images, String... contents) throws IOException {
        List<View> rows = rows(images);
        click(rows.get(rows.size() - 1));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        List<File> picked = new ArrayList<>();
        Intent result = new Intent();
        for (String content : contents) {
            File file = new File(app().getFilesDir(), "picked" + ++files + ".jpg");
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            picked.add(file);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (result.getClipData() == null) result.setClipData(new ClipData("images", new String[]{"image/*"}, item));
            else result.getClipData().addItem(item);
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
        return picked;
    }

    /** Opens a type pop from its row, waits for its list from the server and taps the named entry. */
    static void choose(View row, PopupWindow pop, RecyclerView list, String name) throws Exception {
        click(row);
        assertTrue(pop.isShowing());
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (View entry : rows(list)) if (((TextView) entry).getText().toString().equals(name)) click(entry);
        assertFalse(pop.isShowing());
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Taps publish; the screen stays with the given toast and nothing is sent. */
    static void rejects(Activity screen, String toast) {
        ShadowToast.reset();
        click(screen.findViewById(R.id.tv_issue_start));
        assertEquals(toast, toast());
        assertFalse(screen.isFinishing());
    }

    /** Taps publish and waits until the screen closes after its "published" toast. */
    static void publishes(Activity screen) throws Exception {
        click(screen.findViewById(R.id.tv_issue_start));
        waitFor(screen::isFinishing);
        assertEquals("发布成功", toast());
    }

    static boolean posted(Class<?> type) {
        synchronized (events) {
            for (Object event : events) if (type.isInstance(event)) return true;
        }
        return false;
    }
}
