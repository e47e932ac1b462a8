/*
 * Binds news entries to list rows. Each row shows the follower's nickname and avatar, the
 * follower's text, a formatted creation time and the leader's text, and shows either the follower
 * text or a like icon depending on the entry's thumbs direction.
 */
package com.syravel.user.adapter;

import android.view.View;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.DateUtil;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.user.R;
import com.syravel.user.model.NewsModel;
import com.syravel.user.view.NewsNoticeActivity;

import javax.inject.Inject;

public class NewsRvadapter extends BaseRvAdapter<NewsModel.DataListBean, NewsNoticeActivity> {

    @Inject
    public NewsRvadapter(IBaseView view) {
        super(view);
    }

    @Override
    public int layoutId() {
        return R.layout.item_newslist;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        // The follower object is dereferenced twice below, so every entry must carry a non-null
        // follower.
        NewsModel.DataListBean model = getItem(position);
        holder.setText(R.id.tv_name, model.getFollower().getNickName());
        holder.setText(R.id.tv_followerContent, model.getFollowerContent());
        holder.setText(R.id.tv_date, DateUtil.getStandardTime(model.getCreateTime()));
        holder.setText(R.id.tv_comment, model.getLeaderContent());
        DisplayHelper.loadGlide(getBindView(), model.getFollower().getHeadImgUrl(), holder.getItemView().findViewById(R.id.img_headicon));
        // A thumbs direction of 1 hides the follower text and shows the icon, and any other value
        // does the reverse. Both branches set both views, so a reused row never keeps the previous
        // entry's visibility.
        if (model.getThumbsDirection() == 1) {
            holder.getItemView().findViewById(R.id.tv_followerContent).setVisibility(View.GONE);
            holder.getItemView().findViewById(R.id.img_dianzan).setVisibility(View.VISIBLE);
        } else {
            holder.getItemView().findViewById(R.id.tv_followerContent).setVisibility(View.VISIBLE);
            holder.getItemView().findViewById(R.id.img_dianzan).setVisibility(View.GONE);
        }
    }

}
