package com.syravel.nearbysell;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syravel.common.pay.WxPayService;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the app as the launcher starts it, taps, waits and where ARouter went. */
public final class Shell {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private Shell() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the manifest names as launcher, as the home screen would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity the last startActivity asked for, resolved through the manifest. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        String name = app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            ActivityController<?> controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
            started.add(controller);
            idle();
            return (T) controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen a route path names, as the system starts what ARouter asks for. */
    public static <T extends Activity> T openByRoute(String path) {
        ARouter.getInstance().build(path).navigation();
        return startNext();
    }

    /** Destroys what launch() and startNext() started, so no old screen stays subscribed to events. */
    public static void destroyAll() {
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        started.clear();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; idling afterwards lets ButterKnife's debouncing accept the next one. */
    public static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** A finger pulling the refresh layout down far and letting go; the layout is then refreshing. */
    public static void pull(SmartRefreshLayout refresh) {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 900; y += 30) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 900, 0));
        assertTrue(refresh.isRefreshing());
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Logs a user in as the server's wechatAuth answer would. */
    public static UserModel login(String token) {
        UserModel user = new Gson().fromJson("{\"id\":7,\"token\":\"" + token + "\",\"nickName\":\"Ann\",\"roleId\":2}", UserModel.class);
        UserManager.login(user);
        return user;
    }

    /** The last navigation, asked for by its route path, opened className. */
    public static void assertRouted(String path, String className) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(path, className, next.getComponent().getClassName());
    }

    /**
     * WxPayService keeps the IWXAPI, and so the Application, of the test that first used it; each
     * test's Application gets a new one.
     */
    public static void freshPayService() {
        ReflectionHelpers.setStaticField(WxPayService.class, "instance", null);
    }

    /** What the WeChat stand-in answers pay requests: 0 paid, -2 cancelled (its default). Tests only. */
    public static void payAnswers(int errCode) throws ClassNotFoundException {
        ReflectionHelpers.setStaticField(Class.forName("com.tencent.mm.opensdk.openapi.StandInWXAPI"), "payErrCode", errCode);
    }
}
