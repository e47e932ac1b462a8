/*
 * Lists membership plans with a title, price and saving, and highlights one selected row. A tap
 * makes the tapped plan the selection, redraws every row and passes the plan to the bound recharge
 * screen before asking it to refresh its text.
 */
package com.syravel.user.adapter;

import android.view.View;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.CountUtils;
import com.syravel.user.R;
import com.syravel.user.model.UserVipModel;
import com.syravel.user.view.VipRechargeActivity;

import javax.inject.Inject;

public class VipmenuRvadapter extends BaseRvAdapter<UserVipModel.MemberMenusBean, VipRechargeActivity> {

    /**
     * Position of the highlighted row. Starting at 0 highlights the first plan before any tap.
     */
    private int isSelect = 0;

    @Inject
    public VipmenuRvadapter(IBaseView view) {
        super(view);
    }

    @Override
    public int layoutId() {
        return R.layout.item_vipmenu;
    }

    @Override
    public void onBindItemViewHolder(final IHolder holder, final int position) {
        final UserVipModel.MemberMenusBean model = getItem(position);
        holder.setText(R.id.tv_month, model.getTitle());
        holder.setText(R.id.tv_noney, "" + CountUtils.getPriceText(model.getMenuPrice()));
        // A saving of 0 leaves the text unset. A negative saving is shown by its size, so -30 and
        // 30 both reach the price helper as 30.
        if (model.getSaveMoney() != 0) {
            holder.setText(R.id.tv_saveMoney, "省" + CountUtils.getPriceText(Math.abs(model.getSaveMoney())) + "元");
        }
        if (position == isSelect) {
            holder.getView(R.id.ll_vip_chongzhi_bg).setBackgroundResource(R.drawable.bg_vipchongzhi_select);
        } else {
            holder.getView(R.id.ll_vip_chongzhi_bg).setBackgroundResource(R.drawable.bg_vipchongzhi);
        }
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect = position;
                // Redrawing all rows is what clears the old highlight, since each row checks
                // isSelect only when it is bound again.
                notifyDataSetChanged();
                getBindView().memberMenusBean = model;
                getBindView().settxt();
            }
        });
    }

}
