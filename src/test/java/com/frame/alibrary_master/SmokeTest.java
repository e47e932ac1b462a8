package com.frame.alibrary_master;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.frame.alibrary_master.aManager.AManager;
import com.frame.alibrary_master.aManager.BaseApp;
import com.frame.alibrary_master.aWeight.album.AlbumPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = SmokeTest.App.class)
public class SmokeTest {
    public static class App extends BaseApp {
        @Override public void onCreate() { super.onCreate(); AManager.init(this); }
        @Override public Map<String, Object> aRetrofitHeader() { return new HashMap<>(); }
    }

    @Test
    public void albumOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumPreviewActivity.class);
        intent.putStringArrayListExtra("album_images", new ArrayList<>(Arrays.asList("a", "b", "c")));
        intent.putExtra("album_position", 2);
        AlbumPreviewActivity a = Robolectric.buildActivity(AlbumPreviewActivity.class, intent).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager vp = a.findViewById(R.id.vp_album);
        assertEquals(2, vp.getCurrentItem());
    }
}
