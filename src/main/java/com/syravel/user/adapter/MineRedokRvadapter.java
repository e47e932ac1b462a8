/*
 * A paging adapter that binds each RedDetailedspModel.ReceiveRecordsBean to one row. The row shows
 * the nickname, the converted createTime, the CountUtils price text of totalAmount followed by 元,
 * and a round avatar loaded through DisplayHelper for the bound view.
 */
package com.syravel.user.adapter;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.more.BaseMoreAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.utils.DateUtil;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.user.R;
import com.syravel.user.model.RedDetailedspModel;
import com.syravel.user.view.RedBagDetailedsActivity;

import javax.inject.Inject;

public class MineRedokRvadapter  extends BaseMoreAdapter<RedDetailedspModel.ReceiveRecordsBean, RedBagDetailedsActivity> {
    @Inject
    public MineRedokRvadapter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_reddetailed;
    }

    @Override
    public void onBindItemViewHolder(IHolder viewHolder, int position) {
        RedDetailedspModel.ReceiveRecordsBean item=getItem(position);
        viewHolder.setText(R.id.tv_name,item.getNickName());
        viewHolder.setText(R.id.tv_time, DateUtil.converTime(item.getCreateTime()));
        viewHolder.setText(R.id.tv_money, CountUtils.getPriceText(item.getTotalAmount())+"元");
        // Every bind loads into the same ImageView, so a recycled row shows the new record's
        // avatar.
        DisplayHelper.loadRoundImage(getBindView(),item.getHeadImgUrl(),viewHolder.getItemView().findViewById(R.id.img_headicon));
    }
}
