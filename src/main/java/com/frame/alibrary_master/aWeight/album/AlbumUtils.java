package com.frame.alibrary_master.aWeight.album;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class AlbumUtils {

    static final String EXTRA_IMAGES = "album_images";
    static final String EXTRA_POSITION = "album_position";

    /**
     * Opens the full-screen album on the image at position; images are paths or URLs.
     */
    public static void preview(Activity activity, List<String> images, int position) {
        Intent intent = new Intent(activity, AlbumPreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, new ArrayList<>(images));
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }
}
