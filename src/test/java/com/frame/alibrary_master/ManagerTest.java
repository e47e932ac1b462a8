/*
 * Checks the framework's static managers in a Robolectric app: the application lookup, the
 * activity stack, event posting, toasts from the main and worker threads, logging and image
 * loading. A second test checks the object-to-hex serializer and the static key-value store. The
 * test instance subscribes to String events itself and collects them in events for the asserts.
 */
package com.frame.alibrary_master;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.alibrary_master.aManager.AManager;
import com.frame.alibrary_master.aManager.ActivitysManager;
import com.frame.alibrary_master.aManager.EventManager;
import com.frame.alibrary_master.aManager.ImageManager;
import com.frame.alibrary_master.aManager.Logger;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aManager.data.ObjectData;
import com.frame.alibrary_master.aManager.data.StaticData;
import com.frame.alibrary_master.aWeight.album.AlbumPreviewActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** F4 managers and F5 data holders. */
public class ManagerTest extends FwTest {

    /**
     * This fills only while the test is registered, so a post after unregister must leave it
     * unchanged.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void on(String event) {
        events.add(event);
    }

    @Test
    public void managersWork() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), AManager.getApp());
        assertSame(RuntimeEnvironment.getApplication(), AManager.getContext());

        TestActivity first = activity();
        assertSame(first, ActivitysManager.getLast());
        // The album screen is started with an empty album_images list, giving a second tracked
        // activity of another class.
        Intent intent = new Intent(first, AlbumPreviewActivity.class).putStringArrayListExtra("album_images", new ArrayList<>());
        AlbumPreviewActivity second = Robolectric.buildActivity(AlbumPreviewActivity.class, intent).setup().get();
        assertSame(second, ActivitysManager.getLast());
        // Passing a class keeps activities of that class: the album screen finishes and leaves the
        // stack, and TestActivity stays.
        ActivitysManager.finishAllActivity(TestActivity.class);
        assertTrue(second.isFinishing());
        assertFalse(ActivitysManager.contains(second));
        assertFalse(first.isFinishing());
        // With no argument every activity finishes and the stack empties, so getLast returns null.
        ActivitysManager.finishAllActivity();
        assertTrue(first.isFinishing());
        assertNull(ActivitysManager.getLast());

        // Registering and unregistering twice must both be tolerated. "one" must arrive exactly
        // once and "two" not at all.
        EventManager.register(this);
        EventManager.register(this);
        EventManager.post("one");
        EventManager.unregister(this);
        EventManager.unregister(this);
        EventManager.post("two");
        assertEquals(Arrays.asList("one"), events);

        // toast shows a custom view whose root is a TextView. debug shows plain toast text, which
        // works here since App.isDebug returns true.
        ToastManager.toast("hello");
        assertEquals("hello", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        ToastManager.debug("debug");
        assertEquals("debug", ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        // Toasts called off the main thread must not block the worker, which must end within the 3
        // s join. Both toasts are counted after the main looper idles.
        Thread worker = new Thread(() -> { ToastManager.toast("from a worker"); ToastManager.debug("debug from a worker"); });
        worker.setDaemon(true);
        worker.start();
        worker.join(3000);
        assertFalse("the calling thread returns", worker.isAlive());
        idle();
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        // The entry at index shown is the first toast the worker added, so call order is kept.
        assertEquals("from a worker", ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().get(shown).getView()).getText().toString());
        assertEquals("debug from a worker", ShadowToast.getTextOfLatestToast());
        Logger.d("logged d");
        Logger.e("logged e");
        // Both levels log under the tag Logger, in call order.
        assertEquals("logged d", ShadowLog.getLogsForTag("Logger").get(0).msg);
        assertEquals("logged e", ShadowLog.getLogsForTag("Logger").get(1).msg);

        ImageView view = new ImageView(first);
        first.setContentView(view, new ViewGroup.LayoutParams(50, 50));
        // A null or empty path must leave the view without a drawable.
        ImageManager.load(null, view);
        ImageManager.load("", view);
        idle();
        assertNull(view.getDrawable());
        // A 4 by 4 random PNG in the cache dir loads in the background; until idles the looper for
        // up to 10 s while waiting for the drawable.
        ImageManager.load(png(first.getCacheDir(), "i.png", 4, 4), view);
        until(() -> view.getDrawable() != null);
    }

    @Test
    public void dataIsSavedAndReadBack() {
        HashMap<String, Object> object = new HashMap<>();
        object.put("list", new ArrayList<>(Arrays.asList(1, 2)));
        object.put("name", "n");
        // toString writes upper-case hex, two digits per byte. toObject accepts spaces around the
        // text and lower case, and returns null once one digit is cut.
        String hex = ObjectData.toString(object);
        assertTrue(hex.matches("([0-9A-F]{2})+"));
        assertEquals(object, ObjectData.toObject(hex));
        assertEquals(object, ObjectData.toObject(" " + hex.toLowerCase() + " "));
        assertNull(ObjectData.toObject(hex.substring(1)));
        // Object is not Serializable, and toString must return null rather than throw.
        assertNull(ObjectData.toString(new Object()));
        // The anonymous subclass fixes HashMap's type arguments, so index 1 resolves to Integer,
        // the value type.
        assertEquals(Integer.class, ObjectData.getSuperClassGenricType(new HashMap<String, Integer>() {}.getClass(), 1));

        StaticData.put("key", object);
        StaticData.put("null", null);
        assertSame(object, StaticData.get("key", null));
        // A stored null counts as present, so get returns null and not the default, which only a
        // missing key yields.
        assertNull(StaticData.get("null", "default"));
        assertEquals("default", StaticData.get("missing", "default"));
        StaticData.remove("key");
        assertFalse(StaticData.containsKey("key"));
        // After remove the key is gone, and the one-argument get returns null.
        assertNull(StaticData.get("key"));
    }
}
