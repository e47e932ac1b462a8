/*
 * Binds each friend-list entry to the item_friendlist row, showing the friend's nickname and
 * avatar. Tapping a row opens a RongIM private chat with that friend. It also records the chat
 * type and name in ChatEvent's static fields. The bound FriendFragment supplies the Activity used
 * both for Glide and for starting the chat.
 */
package com.syravel.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.chat.R;
import com.syravel.chat.model.FriendlistModel;
import com.syravel.chat.view.FriendFragment;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.event.ChatEvent;

import io.rong.imkit.RongIM;

import javax.inject.Inject;

public class FriendlistRvadapter extends BaseRvAdapter<FriendlistModel.PageListBean.DataListBean, FriendFragment> {

    @Inject
    public FriendlistRvadapter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_friendlist;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        FriendlistModel.PageListBean.DataListBean model=getItem(position);
        holder.setText(R.id.tv_name,model.getFriend().getNickName());
        ImageView img_icon=holder.getItemView().findViewById(R.id.img_icon);
        // Glide is given the fragment's Activity here, where CheckFriendRvadapter passes its bound
        // view directly.
        DisplayHelper.loadGlide(getBindView().getActivity(),model.getFriend().getHeadImgUrl(),img_icon);
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When RongIM has no instance, no chat opens, yet the ChatEvent fields below are
                // still set.
                if (RongIM.getInstance() != null)
                    RongIM.getInstance().startPrivateChat(getBindView().getActivity(), "" + model.getFriendId(),model.getFriend().getNickName());
                // ChatEvent.type and userName are static and shared app-wide, so the last tapped
                // row overwrites whatever an earlier tap stored.
                ChatEvent.type=0;
                ChatEvent.userName=model.getFriend().getNickName();
            }
        });
    }
}
