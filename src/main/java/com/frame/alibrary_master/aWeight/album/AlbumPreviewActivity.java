/*
 * Shows the images passed in the intent as swipeable full-screen pages, opening at the passed
 * position; each page is an ImageView filled by ImageManager that closes the screen when tapped.
 */
package com.frame.alibrary_master.aWeight.album;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.frame.alibrary_master.R;
import com.frame.alibrary_master.aAdapter.base.BasePagerAdapter;
import com.frame.alibrary_master.aManager.ImageManager;
import com.frame.alibrary_master.aView.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen album opened by AlbumUtils.preview: one page per image, a tap closes it.
 */
public class AlbumPreviewActivity extends BaseActivity {

    @Override
    public int layoutId() {
        return R.layout.album_activity_preview;
    }

    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
        // The extra is required: without it this is null and the loop below throws a
        // NullPointerException.
        List<String> images = getIntent().getStringArrayListExtra(AlbumUtils.EXTRA_IMAGES);
        List<View> pages = new ArrayList<>();
        for (String image : images) {
            // Every page's view is built up front, so a long list creates all its ImageViews at
            // once.
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ImageManager.load(image, imageView);
            pages.add(imageView);
        }
        ViewPager viewPager = findViewById(R.id.vp_album);
        BasePagerAdapter adapter = new BasePagerAdapter(this);
        adapter.updateList(pages);
        viewPager.setAdapter(adapter);
        // Without the extra the first page opens; ViewPager clamps a position past either end to
        // the nearest page.
        viewPager.setCurrentItem(getIntent().getIntExtra(AlbumUtils.EXTRA_POSITION, 0));
    }
}
