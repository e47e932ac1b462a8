/*
 * Binds each AnswerModel to an item_know_details row, filling in the answerer's nickname, the
 * converted creation time, the answer text and the answerer's head image. The base adapter
 * supplies the data, through getItem, and the bound view. The constructor only hands the injected
 * IBaseView to that base class.
 */
package com.syravel.community.adapter;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.DateUtil;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.community.R;
import com.syravel.community.view.KnowDetailsActivity;
import com.syravel.model.AnswerModel;

import javax.inject.Inject;

public class KnowDetailsRvadapter extends BaseRvAdapter<AnswerModel,KnowDetailsActivity>{

    @Inject
    public KnowDetailsRvadapter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_know_details;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {

        final AnswerModel model = getItem(position);
        // Both the nickname and the head image come from model.getUser(), so every answer needs a
        // user object or binding the row throws.
        holder.setText(R.id.tv_name,model.getUser().getNickName());
        holder.setText(R.id.tv_time, DateUtil.converTime(model.getCreateTime()));
        holder.setText(R.id.tv_answer_content,model.getContent());
            // Unlike the other adapters, this one passes the bound view itself, not a context or
            // activity, as loadGlide's first argument.
            DisplayHelper.loadGlide(getBindView(),model.getUser().getHeadImgUrl(),holder.getItemView().findViewById(R.id.iv_image));
    }
}
