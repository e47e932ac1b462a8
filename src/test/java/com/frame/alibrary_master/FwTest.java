package com.frame.alibrary_master;

import android.os.Looper;

import com.frame.alibrary_master.aManager.AManager;
import com.frame.alibrary_master.aManager.BaseApp;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup of the framework tests: the test Application (a BaseApp as the app's own would be),
 * the presenter the test screens inject, and helpers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FwTest.App.class)
public abstract class FwTest {

    public static class App extends BaseApp {
        @Override public void onCreate() { super.onCreate(); AManager.init(this); }
        @Override public Map<String, Object> aRetrofitHeader() {
            Map<String, Object> header = new HashMap<>();
            header.put("token", "tk");
            return header;
        }
        @Override public boolean isDebug() { return true; }
    }

    public static class Presenter extends MvpPresenter<IBaseView> {
        public int attached;
        public Presenter(IBaseView view) { super(view); }
        @Override public void attachView() { attached++; }
    }

    static TestActivity activity() {
        return Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    /** Runs the main looper (and with it layout passes and posted callbacks) a little. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles the main looper until the condition holds, failing after 10 s. */
    static void until(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            Thread.yield();
        }
    }

    /** Writes a real PNG of random pixels (about 3 bytes per pixel, so it hardly compresses). */
    static File png(File dir, String name, int w, int h) throws Exception {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++) image.setRGB(x, y, random.nextInt());
        File file = new File(dir, name);
        dir.mkdirs();
        ImageIO.write(image, "png", file);
        return file;
    }
}
