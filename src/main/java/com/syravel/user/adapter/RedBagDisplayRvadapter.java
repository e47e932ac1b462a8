/*
 * Binds red bag records to list rows. Each row shows the total amount with a currency sign, the
 * creation time and a remark in place of the day text, and a tap opens a detail screen for the
 * record's id.
 */
package com.syravel.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.utils.DateUtil;
import com.syravel.user.R;
import com.syravel.user.model.RedBagModel;
import com.syravel.user.view.QAFragment;

import javax.inject.Inject;

public class RedBagDisplayRvadapter extends BaseRvAdapter<RedBagModel, QAFragment> {

    @Inject
    public RedBagDisplayRvadapter(IBaseView view) {
        super(view);
    }

    @Override
    public int layoutId() {
        return R.layout.item_red_bag;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        RedBagModel model = getItem(position);
        // The yuan sign is prefixed here, and the amount's own formatting is left to the price
        // helper.
        holder.setText(R.id.tv_price, "￥" + CountUtils.getPriceText(model.getTotalAmount()));
        holder.setText(R.id.tv_time, DateUtil.getDayAndSecond(model.getCreateTime()));
        // The day text is replaced by the remark when there is one. An empty or null remark hides
        // the view with INVISIBLE, which keeps its space in the row; a remark shows it again.
        holder.setText(R.id.tv_describe, DateUtil.getDay(model.getCreateTime()));
        if (TextUtils.isEmpty(model.getRemark())) {
            holder.getItemView().findViewById(R.id.tv_describe).setVisibility(View.INVISIBLE);
        } else {
            ((TextView)holder.getItemView().findViewById(R.id.tv_describe)).setText(model.getRemark());
            holder.getItemView().findViewById(R.id.tv_describe).setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind and replaces the old one, so a reused row always
        // opens the record it now shows.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation goes through the router by path. The record id travels as a
                // serializable extra under the key "id", so that key and the one read by the
                // target screen must match.
                ARouter.getInstance()
                        .build("/user/RedBagDetailedsActivity")
                        .withSerializable("id", model.getId())
                        .navigation();
            }
        });
    }

}
