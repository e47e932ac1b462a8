/*
 * Binds each headline post row. It fills in the avatar, text, time, author name and like and
 * comment counts, and shows the like icon for thumbsByMe. A nested Commentadapter lists up to
 * three comments until the row is expanded, and an ImageItemadapter shows the post's images as a
 * grid. Tapping like sends the flipped state through CommunityApi.thumbs. On success it updates
 * the model and count locally and rebinds the row. Comment taps go to HeadlinesOnclick with the
 * row position, the post id, and a comment id, or "" for the post itself.
 */
package com.syravel.community.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.api.CommunityApi;
import com.syravel.common.utils.DateUtil;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.community.R;
import com.syravel.community.view.HeadlinesFragment;
import com.syravel.model.HeadlinesModel;

import javax.inject.Inject;

public class HeadlinesRvadapter extends BaseRvAdapter<HeadlinesModel, HeadlinesFragment> {
    /**
     * This must be set before any comment tap. Both comment click paths call it without a null
     * check.
     */
    public HeadlinesOnclick headlinesOnclick;

    @Inject
    public HeadlinesRvadapter(IBaseView view) {
        super(view);
    }

    @Override
    public int layoutId() {
        return R.layout.item_headines_details;
    }

    @Override
    public void onBindItemViewHolder(final IHolder holder, final int position) {
        final HeadlinesModel model = getItem(position);
        DisplayHelper.loadGlide(getBindView().getActivity(), model.getUser().getHeadImgUrl(), holder.getItemView().findViewById(R.id.iv_image));
        holder.setText(R.id.tv_answer_content, model.getContent());
        holder.setText(R.id.tv_time, DateUtil.converTime(model.getCreateTime()));
        holder.setText(R.id.tv_name, model.getUser().getNickName());
        // Appending "" turns the int count into the text the holder needs.
        holder.setText(R.id.tv_praise_num, model.getThumbs().getThumbsUpCount() + "");
        holder.setText(R.id.tv_comment_num, model.getComment().getCommentCount() + "");
        ImageView ivPraise = (ImageView) holder.getItemView().findViewById(R.id.iv_praise);
        // Only value 1 shows the thumbs-up icon. Value 2 and any other value show the default
        // icon.
        switch (model.getThumbsByMe()) {
            case 1:
                ivPraise.setImageResource(R.mipmap.icon_comment_thumbs_up);
                break;
            case 2:
                ivPraise.setImageResource(R.mipmap.icon_comment_thumbs_default);
                break;
            default:
                ivPraise.setImageResource(R.mipmap.icon_comment_thumbs_default);
                break;
        }
        // Visibility is decided by getCommentCount, not by the loaded list's size. A count of 0
        // hides the whole comment block.
        if (model.getComment().getCommentCount() == 0) {
            holder.getItemView().findViewById(R.id.rl_comment_container).setVisibility(View.GONE);
        } else {
            RecyclerView rvCommentItem = (RecyclerView) holder.getItemView().findViewById(R.id.rcy_comment);
            rvCommentItem.setLayoutManager(new LinearLayoutManager(getBindView().getActivity()));
            // A new nested adapter and layout manager are created on every bind, and its list is
            // replaced each time.
            Commentadapter adapter = new Commentadapter(getBindView());
            rvCommentItem.setAdapter(adapter);
            // Example: count 5, 5 comments loaded, not expanded. The first 3 are shown and the
            // label reads "查看剩余2条评论>". subList(0, 3) needs at least three loaded comments, or it
            // throws IndexOutOfBoundsException.
            if (model.getComment().getCommentCount() > 3) {
                if (model.isShowAllContent()) {
                    adapter.updateList(model.getComment().getComments());
                    holder.getItemView().findViewById(R.id.tv_see_surplus).setVisibility(View.GONE);
                } else {
                    adapter.updateList(model.getComment().getComments().subList(0, 3));
                    holder.getItemView().findViewById(R.id.tv_see_surplus).setVisibility(View.VISIBLE);
                    ((TextView) holder.getItemView().findViewById(R.id.tv_see_surplus)).setText("查看剩余" + (model.getComment().getComments().size() - 3) + "条评论>");
                }
            } else {
                adapter.updateList(model.getComment().getComments());
                holder.getItemView().findViewById(R.id.tv_see_surplus).setVisibility(View.GONE);
            }
            holder.getItemView().findViewById(R.id.rl_comment_container).setVisibility(View.VISIBLE);
            // A tap on a nested comment reports the outer row's position and post id together with
            // that comment's own id.
            adapter.setUpComment(new Commentadapter.OnClickComment() {
                @Override
                public void upComment(String commentId) {
                    headlinesOnclick.SendComment(position, model.getId(), commentId);
                }
            });
        }
        // Expanding stores showAllContent on the model, so the state survives view recycling.
        // Rebinding the row then takes the full-list branch and hides this label.
        holder.getItemView().findViewById(R.id.tv_see_surplus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                model.setShowAllContent(true);
                notifyItemChanged(position);
            }
        });

        //数据
        int spanCount = 3;
        // Example: 3 or 4 images give 2 columns, so 4 makes a 2×2 grid. Any other count, for
        // example 1, 2 or 5, gives 3 columns.
        switch (model.getImageDetails().size()) {
            case 3:
                spanCount = 2;
                break;
            case 4:
                spanCount = 2;
                break;
            default:
                spanCount = 3;
                break;
        }
        RecyclerView rvImage = (RecyclerView) holder.getItemView().findViewById(R.id.rcy_image_container);
        rvImage.setLayoutManager(new GridLayoutManager(getBindView().getActivity(), spanCount));
        // A new image adapter is built each time, and it receives the full image list on each
        // bind.
        ImageItemadapter imageItemadapter = new ImageItemadapter(getBindView());
        rvImage.setAdapter(imageItemadapter);
        imageItemadapter.updateList(model.getImageDetails());

        //评论
        holder.getItemView().findViewById(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty comment id marks a comment on the post itself, not a reply to a
                // comment.
                headlinesOnclick.SendComment(position, model.getId(), "");
            }
        });

        //点赞
        holder.getItemView().findViewById(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the flipped value: a current 1 sends 2, and any other value sends 1.
                // The model is left unchanged until the server answers.
                CommunityApi.thumbs(model.getId(), model.getThumbsByMe() == 1 ? 2 : 1, new RetrofitCallback<HeadlinesModel>() {
                    @Override
                    public void onComplete(RetrofitResult<HeadlinesModel> result) {
                        if (result.status == Status.SUCCESS) {
                            // The count change below reads model. Example: thumbsByMe 2 with count
                            // 10 becomes 1, and the count rises to 11. From 1 it becomes 2, and
                            // the count drops to 9.
                            getList().get(position).setThumbsByMe(model.getThumbsByMe() == 1 ? 2 : 1);
                            if (model.getThumbsByMe() == 1) {
                                model.getThumbs().setThumbsUpCount(model.getThumbs().getThumbsUpCount() + 1);
                            } else {
                                model.getThumbs().setThumbsUpCount(model.getThumbs().getThumbsUpCount() - 1);
                            }
                            // position was captured at bind time, so this rebinds the row that was
                            // at that index when it was bound.
                            notifyItemChanged(position);
                        } else {
                            // On failure only a toast is shown, and the like state and count stay
                            // as they were.
                            ToastManager.toast("点赞失败");
                        }
                    }
                });
            }
        });


    }

    public void setHeadlines(HeadlinesOnclick headlinesOnclick) {
        this.headlinesOnclick = headlinesOnclick;
    }


    public interface HeadlinesOnclick {
        void SendComment(int position, String id, String commentId);
    }
}
