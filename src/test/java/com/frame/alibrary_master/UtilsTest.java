/*
 * Checks utility results against concrete values under Robolectric. The first test covers unit
 * conversions at hdpi, cache sizing and clearing, bitmap decoding and blurring, ID and MAC
 * formats, a Gson round trip, keyboard hiding and connectivity. The second covers date arithmetic
 * and image compression. Each expected number follows from the inputs, so a change to rounding,
 * formats or size limits shows up as a mismatch.
 */
package com.frame.alibrary_master;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.frame.alibrary_master.aManager.utils.BitmapUtils;
import com.frame.alibrary_master.aManager.utils.DateUtils;
import com.frame.alibrary_master.aManager.utils.DensityUtils;
import com.frame.alibrary_master.aManager.utils.DiskUtils;
import com.frame.alibrary_master.aManager.utils.GsonUtils;
import com.frame.alibrary_master.aManager.utils.KeyboardUtils;
import com.frame.alibrary_master.aManager.utils.Utils;
import com.frame.alibrary_master.aManager.utils.ZipUtils;
import com.frame.alibrary_master.aManager.utils.network.ConnectUtils;
import com.frame.alibrary_master.aManager.utils.network.MacUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** F6 utils, then the DateUtils and ZipUtils results the app relies on. */
public class UtilsTest extends FwTest {

    @Test
    @Config(qualifiers = "hdpi")
    public void utilsGiveRealResults() throws Exception {
        // hdpi: density and scaledDensity 1.5
        assertEquals(3, DensityUtils.dp2px(1.5));
        // px2dp: 3 px / 1.5 = 2 dp.
        assertEquals(2, DensityUtils.px2dp(3));
        assertEquals(15, DensityUtils.sp2px(10.5f));
        // 16 / 1.5 is about 10.67 and 11 is expected, so this conversion rounds rather than
        // truncates.
        assertEquals(11, DensityUtils.px2sp(16));

        Context context = RuntimeEnvironment.getApplication();
        // 1536 bytes is 1.5 KiB, reported as 1.50K with two decimals; the cache must otherwise be
        // empty.
        Files.write(new File(context.getCacheDir(), "c.bin").toPath(), new byte[1536]);
        assertEquals("1.50K", DiskUtils.getTotalCacheSize());
        // 3 × 1024 × 1024 bytes reaches the M unit: 3.00M.
        assertEquals("3.00M", DiskUtils.getFormatSize(3 * 1024 * 1024));
        DiskUtils.clearAllCache();
        assertEquals("0.00K", DiskUtils.getTotalCacheSize());

        File dir = context.getFilesDir();
        // The 2000×100 source decodes to 500×25, a quarter of each side, so the 20:1 ratio is
        // kept.
        Bitmap bitmap = BitmapUtils.getBitmap(png(dir, "wide.png", 2000, 100).getPath());
        assertEquals(500, bitmap.getWidth());
        assertEquals(25, bitmap.getHeight());
        assertNotSame(bitmap, BitmapUtils.blur(bitmap, 5)); // the decoded bitmap is immutable
        // Returns the joined path on success and an empty string for a null bitmap.
        assertEquals(dir + "/p.jpg", DiskUtils.savePicToSdcard(bitmap, dir + "/", "p.jpg"));
        assertTrue(new File(dir, "p.jpg").length() > 0);
        assertEquals("", DiskUtils.savePicToSdcard(null, dir + "/", "q.jpg"));

        // 36 chars of lowercase hex and hyphens: the standard UUID text form.
        assertTrue(Utils.getUUID().matches("[0-9a-f-]{36}"));
        MacUtils.setMac(null);
        String mac = MacUtils.getMac(); // the wlan0 address of this host, if it has one
        assertTrue(mac, mac == null || mac.matches("([0-9a-f]{2}:){5}[0-9a-f]{2}"));

        RetrofitTest.User user = GsonUtils.jsonToObject("{\"name\":\"Ann\",\"age\":3}", RetrofitTest.User.class);
        // Output order follows the class fields, name then age, so the string compares exactly.
        assertEquals("{\"name\":\"Ann\",\"age\":3}", GsonUtils.objectToJson(user));
        // Malformed JSON yields null instead of an exception.
        assertNull(GsonUtils.jsonToObject("{name:", RetrofitTest.User.class));

        TestActivity activity = activity();
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Hiding for the activity flips the shadow's soft-input flag back to hidden.
        KeyboardUtils.hideKeyBoard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        assertTrue(ConnectUtils.isNetworkConnected());
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that exists but is DISCONNECTED must count as not connected, not only a
        // missing network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(ConnectUtils.isNetworkConnected());
    }

    @Test
    public void datesAndZippedImages() throws Exception {
        // 125000 ms = 125 s = 2 min 5 s, shown as m:ss with no hour field.
        assertEquals("2:05", DateUtils.formatOpenTimeString(125000));
        // 3725 s = 1 h 2 min 5 s, each part padded to two digits.
        assertEquals("01:02:05", DateUtils.formatSecond(3725));
        // Leap year: 2024-02-28 to 2024-03-01 spans Feb 29, so the count is 2, with the later date
        // as the first argument.
        assertEquals(2, DateUtils.getDayCount("2024-03-01", "2024-02-28"));
        assertEquals("2024-02-29", DateUtils.yyyyMMddFormat("2024-02-28", 1));
        assertEquals("周日", DateUtils.dateToWeek("2024-06-02"));
        // 00:30 plus 50 minutes rolls over into the next hour, 01:20.
        assertEquals("2010-01-10 01:20:00", DateUtils.getMinuteAfterDate("2010-01-10 00:30:00", 50));
        // False when the first date is after the second.
        assertFalse(DateUtils.dateValidate("2024-01-02", "2024-01-01"));
        // Month 13 is rejected rather than rolled leniently into the next year.
        assertFalse(DateUtils.dateValidate("2024-13-01", "2025-01-01"));
        // Feb 30 is rejected as well, so parsing is strict.
        assertFalse(DateUtils.datetimeValidate("2024-02-30 10:00:00"));
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Against today, a timestamp from now gives 0, yesterday gives 1 and two days back gives
        // -1, the values the app relies on.
        assertEquals(0, DateUtils.getDayCount(format.format(new Date(now))));
        assertEquals(1, DateUtils.getDayCount(DateUtils.yyyyMMddFormat(-1)));
        assertEquals(-1, DateUtils.getDayCount(DateUtils.yyyyMMddFormat(-2)));
        // 90 s ago is 1.5 minutes, counted as 1 whole minute.
        assertEquals(1, DateUtils.differentMinute(format.format(new Date(now - 90_000))));
        // 7,300,000 ms is about 2 h 2 min, labelled in whole hours.
        assertEquals("2小时前", DateUtils.getCreateTime(format.format(new Date(now - 7_300_000))));

        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File small = new File(dir, "small.jpg");
        // 150 KiB is small enough that zipImage returns the input path itself and writes no copy.
        Files.write(small.toPath(), new byte[150 * 1024]);
        assertEquals(small.getPath(), ZipUtils.zipImage(small.getPath()));
        File large = png(dir, "large.png", 400, 400);
        assertTrue(large.length() > 200 * 1024);
        // Above 200 KiB, so it is compressed into the street/uploadfile directory under the same
        // name and comes out smaller.
        String zipped = ZipUtils.zipImage(large.getPath());
        assertTrue(zipped, zipped.endsWith("/street/uploadfile/large.png"));
        assertTrue(new File(zipped).length() < large.length());
        // A square image is not scaled down; this one stays above the limit even at quality 0.
        String failed = ZipUtils.zipImage(png(dir, "square.png", 2000, 2000).getPath());
        // A failed compression returns a path where no file exists.
        assertFalse(new File(failed).exists());
        // Removes the output directory, including the compressed copy.
        ZipUtils.deleteDirectory();
        assertFalse(new File(zipped).exists());
    }
}
