/*
 * Shows a post's image URLs as square thumbnails, each one third of the screen width minus 54 dp.
 * Images are loaded through DisplayHelper. Tapping one opens AlbumUtils' preview of the whole
 * list, starting at that image.
 */
package com.syravel.community.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aWeight.album.AlbumUtils;
import com.syravel.common.utils.DensityUtil;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.community.R;
import com.syravel.community.view.HeadlinesFragment;

import javax.inject.Inject;

public class ImageItemadapter extends BaseRvAdapter<String, HeadlinesFragment> {

    @Inject
    public ImageItemadapter(IBaseView view) {
        super(view);
    }

    @Override
    public int layoutId() {
        return R.layout.item_image_display;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, final int position) {
        final String item = getItem(position);
        ImageView ivDisplayImage = (ImageView) holder.getView(R.id.iv_display_image);
        ViewGroup.LayoutParams layoutParams = ivDisplayImage.getLayoutParams();
        // Integer division by 3 rounds down. Example: a 1080 px screen at density 3 gives 54 dp =
        // 162 px, and (1080 − 162) / 3 = 306 px.
        layoutParams.height = (DensityUtil.getAndroiodScreenPropertyWidth(getBindView().getActivity()) - DensityUtil.dip2px(getBindView().getActivity(), 54)) / 3;
        // Using the height as the width makes each cell square, whatever the grid's column count.
        layoutParams.width = layoutParams.height;
        ivDisplayImage.setLayoutParams(layoutParams);
        DisplayHelper.loadGlide(getBindView().getActivity(), item, ivDisplayImage);
        ivDisplayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole list is passed, so the preview can page through every image of the
                // post.
                AlbumUtils.preview(getBindView().getActivity(), getList(), position);
            }
        });
    }
}
