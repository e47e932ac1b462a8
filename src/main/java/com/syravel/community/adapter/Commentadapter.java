/*
 * Renders each comment in a post's comment list as one coloured line in a single TextView. The
 * commenter's name is blue and the text is dark. A reply also shows "回复" and the name of the
 * person replied to. Tapping a row passes that comment's id to the OnClickComment set through
 * setUpComment.
 */
package com.syravel.community.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.RxTextTool;
import com.syravel.community.R;
import com.syravel.community.view.HeadlinesFragment;
import com.syravel.model.CommentDetailsModel;

import javax.inject.Inject;

public class Commentadapter extends BaseRvAdapter<CommentDetailsModel, HeadlinesFragment> {
    /**
     * This must be set before any row is tapped. The click handler calls it without a null check.
     */
    public OnClickComment onClickComment;

    @Inject
    public Commentadapter(IBaseView view) {
        super(view);
    }

    @Override
    public int layoutId() {
        return R.layout.item_comment;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        final CommentDetailsModel model = getItem(position);
        TextView tvContent = (TextView) holder.getItemView().findViewById(R.id.tv_content);
        // An empty or null refCommentId marks a top-level comment. Follower "A" with content "hi"
        // gives "A:hi", and as a reply to "B" it gives "A回复B:hi".
        if (TextUtils.isEmpty(model.getRefCommentId())) {
            // Each segment is appended and then followed by its own colour call, starting from an
            // empty string.
            RxTextTool.getBuilder("")
                    .append(model.getFollower().getNickName()).setForegroundColor(Color.parseColor("#4FAEFD"))
                    .append(":" + model.getContent()).setForegroundColor(Color.parseColor("#303030"))
                    .into(tvContent);
        } else {
            RxTextTool.getBuilder("")
                    .append(model.getFollower().getNickName()).setForegroundColor(Color.parseColor("#4FAEFD"))
                    .append("回复").setForegroundColor(Color.parseColor("#303030"))
                    .append(model.getLeader().getNickName()).setForegroundColor(Color.parseColor("#4FAEFD"))
                    .append(":" + model.getContent()).setForegroundColor(Color.parseColor("#303030"))
                    .into(tvContent);
        }
        // A new listener is set on every bind. It captures this row's model, so a recycled view
        // always reports the comment it now shows.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickComment.upComment(model.getCommentId());
            }
        });
    }

    public void setUpComment(OnClickComment onClickComment) {
        this.onClickComment = onClickComment;
    }


    public interface OnClickComment {
        void upComment(String commentId);
    }
}
