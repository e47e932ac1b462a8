/*
 * Shows image paths from a String list in a RecyclerView, loading each one into the row's image
 * view through DisplayHelper. A tap on a row's delete view reports that row's position to a
 * SetOnClick callback. The adapter never removes items itself, and the callback must be set with
 * setSetOnClick before a delete tap.
 */
package com.syravel.issue.adapter;

import android.view.View;
import android.widget.ImageView;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.BaseActivity;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.R;
import com.syravel.common.utils.DisplayHelper;

import javax.inject.Inject;

public class ImageAdapter extends BaseRvAdapter<String, BaseActivity> {
    private SetOnClick setOnClick;

    @Inject
    public ImageAdapter(IBaseView view) {
        super(view);
    }

    @Override
    public int layoutId() {
        return R.layout.common_adapter_image;
    }

    @Override
    public void onBindItemViewHolder(IHolder mHolder, final int position) {
        // This R is the common module's, so the layout and the image and ivDelete ids come from
        // there rather than from the issue module.
        ImageView image = (ImageView) mHolder.getItemView().findViewById(R.id.image);
        //Glide 加载图片简单用法
        String path = getItem(position);
        DisplayHelper.loadGlide(getBindView(), path, image);

        mHolder.getItemView().findViewById(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the index captured at bind time, not the path itself.
                setOnClick.deleteImage(position);
            }
        });
    }

    public interface SetOnClick {
        void deleteImage(int position);
    }

    public SetOnClick getSetOnClick() {
        return setOnClick;
    }

    public void setSetOnClick(SetOnClick setOnClick) {
        this.setOnClick = setOnClick;
    }
}
