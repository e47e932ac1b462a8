/*
 * Shows a list of questions, one item_knowlist row per QuestionModel. Each row shows the asker's
 * head image and nickname, the converted time, the question text and the number of answerers. When
 * a first answer exists, the row also shows it. Tapping a row navigates through ARouter to the
 * knowledge details screen, passing the question id.
 */
package com.syravel.community.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.DateUtil;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.community.R;
import com.syravel.community.view.KnowFragment;
import com.syravel.model.QuestionModel;

import javax.inject.Inject;

public class KnowRvadapter extends BaseRvAdapter<QuestionModel,KnowFragment>{

    @Inject
    public KnowRvadapter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_knowlist;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        final QuestionModel model= getItem(position);

        // The image is loaded with the bound view's context, so the view must be attached when
        // rows are bound.
        DisplayHelper.loadGlide(getBindView().getContext(),model.getUser().getHeadImgUrl(),holder.getItemView().findViewById(R.id.iv_image));

        holder.setText(R.id.tv_name,model.getUser().getNickName());
        holder.setText(R.id.tv_time, DateUtil.converTime(model.getCreateTime()));
        holder.setText(R.id.tv_question,model.getContent());
        // Concatenating with "" turns the numeric count into a String before setting it, e.g. 3
        // becomes "3".
        holder.setText(R.id.tv_liked_count,""+model.getAnswerPersons());
        // Rows are recycled, so the else branch must hide the answer line again; without it a
        // reused row would keep the previous question's answer.
        if(model.getFirstAnswer()!=null){
            holder.getItemView().findViewById(R.id.tv_answer).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_answer,"答:"+model.getFirstAnswer());
        }else{
            holder.getItemView().findViewById(R.id.tv_answer).setVisibility(View.GONE);
        }
        // Each bind sets a new listener, replacing the one from the row's previous item, and the
        // listener captures the final model so the tap sends this row's id.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id travels under the key "model" to the "/community/KnowDetailsActivity"
                // route; the receiving screen must read that key.
                ARouter.getInstance()
                        .build("/community/KnowDetailsActivity")
                        .withString("model", model.getId())
                        .navigation();
            }
        });

        }

}
