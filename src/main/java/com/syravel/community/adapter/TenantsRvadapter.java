/*
 * Binds each RentingModel to an item_tenantslist row. The row shows the display image, the
 * description, the formatted rent, the house type, the location and the rent type. A tap on the
 * row opens a RongIM private chat with the poster and records the listing in the static ChatEvent
 * fields.
 */
package com.syravel.community.adapter;

import android.view.View;
import android.widget.ImageView;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.community.R;
import com.syravel.community.view.TenantsFragment;
import com.syravel.event.ChatEvent;
import com.syravel.model.RentingModel;

import io.rong.imkit.RongIM;

import javax.inject.Inject;

public class TenantsRvadapter extends BaseRvAdapter<RentingModel,TenantsFragment> {

    @Inject
    public TenantsRvadapter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_tenantslist;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        final RentingModel model=getItem(position);
        // The view is cast to ImageView so loadGlide receives a typed target.
        ImageView imageView = (ImageView)holder.getItemView().findViewById(R.id.iv_display_image);
        DisplayHelper.loadGlide(getBindView().getActivity(),model.getDisplayImage(),imageView);
        holder.setText(R.id.tv_content,model.getContent());
        // CountUtils.getPriceText formats the rent for display.
        holder.setText(R.id.tv_rent_price, CountUtils.getPriceText(model.getRent()));
        holder.setText(R.id.tv_content,model.getContent());
        holder.setText(R.id.tv_house_type,model.getHouseTypeName());
        holder.setText(R.id.tv_location,model.getLocation());
        holder.setText(R.id.tv_renting_type,model.getRentTypeName());
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat opens only when RongIM returns an instance; otherwise the tap does
                // nothing.
                if (RongIM.getInstance()!=null) {
                    // The user id becomes a String by appending "", and the nickname is used as
                    // the chat title, so the listing needs a user object.
                    RongIM.getInstance().startPrivateChat(getBindView().getActivity(), model.getUserId() + "", model.getUser().getNickName());
                    // These static fields hold a single chat context shared across the app: type 2
                    // marks a rental chat, while UsedRvadapter writes type 1. A later tap
                    // overwrites them.
                    ChatEvent.type=2;
                    ChatEvent.userId=model.getUserId();
                    ChatEvent.userName=model.getUser().getNickName();
                    ChatEvent.rentingModel = model;
                }
            }
        });
    }
}
