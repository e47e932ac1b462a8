package com.syravel.community.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.community.R;
import com.syravel.community.view.UsedFragment;
import com.syravel.event.ChatEvent;
import com.syravel.model.RentingModel;

import io.rong.imkit.RongIM;

import javax.inject.Inject;

/**
 * Second-hand item rows for UsedFragment: title, sale price, struck-through original price and a
 * rounded image. A tap opens a private chat with the seller.
 */
public class UsedRvadapter extends BaseRvAdapter<RentingModel,UsedFragment>{

    @Inject
    public UsedRvadapter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_usedlist;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        final RentingModel model=getItem(position);
        holder.setText(R.id.tv_name,model.getContent());
        holder.setText(R.id.tv_money, CountUtils.getPriceText(model.getSalePrice()));
        holder.setText(R.id.tv_moneyold,CountUtils.getPriceText(model.getOriginalPrice()));
        TextView tetView = (TextView) holder.getItemView().findViewById(R.id.tv_moneyold);
        // Strike-through is added to the paint's flags; the flags set earlier, such as
        // anti-aliasing, stay.
        tetView.getPaint().setFlags(tetView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        DisplayHelper.loadRoundImage(getBindView().getActivity(), model.getDisplayImage(),  holder.getItemView().findViewById(R.id.img_bg));
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat starts only when RongIM returns an instance. The model must have a user
                // for the name.
                if (RongIM.getInstance()!=null) {
                    RongIM.getInstance().startPrivateChat(getBindView().getActivity(), model.getUserId() + "", model.getUser().getNickName());
                    // ChatEvent holds static shared state, and each tap overwrites the previous
                    // values. Type 1 here, type 2 in the tenants list.
                    ChatEvent.type=1;
                    ChatEvent.userId=model.getUserId();
                    ChatEvent.userName=model.getUser().getNickName();
                    ChatEvent.rentingModel=model;
                }
            }
        });
    }
}
