/*
 * A paging adapter that binds one row per DetailedModel.DataListBean. Each row shows the date
 * converted from createTime, then the amount as ￥ followed by CountUtils' price text for
 * totalAmount, then a fixed label chosen by trade type. The adapter only formats fields; the data
 * and paging come from the base adapter.
 */
package com.syravel.user.adapter;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.more.BaseMoreAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.utils.DateUtil;
import com.syravel.user.R;
import com.syravel.user.model.DetailedModel;
import com.syravel.user.view.CashRecordActivity;

import javax.inject.Inject;

public class CashRecordRvadapter  extends BaseMoreAdapter<DetailedModel.DataListBean, CashRecordActivity> {
    @Inject
    public CashRecordRvadapter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_cashrecord;
    }

    @Override
    public void onBindItemViewHolder(IHolder viewHolder, int position) {
        DetailedModel.DataListBean item=getItem(position);
        viewHolder.setText(R.id.tv_date,DateUtil.converTime(item.getCreateTime()));
        // The currency sign is added here, and the number formatting is left to
        // CountUtils.getPriceText.
        viewHolder.setText(R.id.tv_money,"￥"+CountUtils.getPriceText(item.getTotalAmount()));
        // Trade types 1 to 6 have labels. Any other value clears the label, so a recycled row
        // drops its old text.
        switch (item.getTradeType()){
            // For example, tradeType 4 shows 余额提现 and tradeType 7 shows an empty label.
            case 1:
                viewHolder.setText(R.id.tv_type,"支付红包");
                break;
            case 2:
                viewHolder.setText(R.id.tv_type,"领取红包");
                break;
            case 3:
                viewHolder.setText(R.id.tv_type,"红包赏金");
                break;
            case 4:
                viewHolder.setText(R.id.tv_type,"余额提现");
                break;
            case 5:
                viewHolder.setText(R.id.tv_type,"会员充值");
                break;
            case 6:
                viewHolder.setText(R.id.tv_type,"邀请有礼");
                break;
            default:
                viewHolder.setText(R.id.tv_type,"");
                break;
        }
    }
}
