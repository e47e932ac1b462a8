/*
 * Binds each friend-request item to the item_checklist row. It shows the friend's nickname and
 * avatar. It uses the item's confirmStatus to decide which one of three status views is visible.
 * Tapping a row routes to "/user/MineReleaseActivity" with the friend's id under "usid". Dagger
 * supplies the IBaseView that the base adapter keeps as the bound CheckFriendActivity.
 */
package com.syravel.chat.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.base.BaseRvAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.chat.R;
import com.syravel.chat.model.newFriendModel;
import com.syravel.chat.view.CheckFriendActivity;
import com.syravel.common.utils.DisplayHelper;

import javax.inject.Inject;

public class CheckFriendRvadapter  extends BaseRvAdapter<newFriendModel.DataListBean, CheckFriendActivity> {

    /**
     * Dagger calls this through CheckFriendRvadapter_Factory, supplying the view from its
     * provider.
     */
    @Inject
    public CheckFriendRvadapter(IBaseView baseView) {
        super(baseView);
    }
    @Override
    public int layoutId() {
        return R.layout.item_checklist;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        newFriendModel.DataListBean model=getItem(position);
        holder.setText(R.id.tv_nickname,model.getFriend().getNickName());
        // getBindView() returns the CheckFriendActivity itself, so the activity is the Glide
        // context here.
        DisplayHelper.loadGlide(getBindView(),model.getFriend().getHeadImgUrl(),holder.getItemView().findViewById(R.id.img_usericon));
        // Statuses 1, 2 and 3 each show exactly one of btn_look, tv_checktxt and tv_checkok.
        // Status 0 hides all three. Any other value leaves the three views as the recycled holder
        // last had them.
        switch (model.getConfirmStatus()){
            case 0:
                holder.getItemView().findViewById(R.id.btn_look).setVisibility(View.GONE);
                holder.getItemView().findViewById(R.id.tv_checktxt).setVisibility(View.GONE);
                holder.getItemView().findViewById(R.id.tv_checkok).setVisibility(View.GONE);
                break;
            case 1:
                holder.getItemView().findViewById(R.id.btn_look).setVisibility(View.VISIBLE);
                holder.getItemView().findViewById(R.id.tv_checktxt).setVisibility(View.GONE);
                holder.getItemView().findViewById(R.id.tv_checkok).setVisibility(View.GONE);
                break;
            case 2:
                holder.getItemView().findViewById(R.id.btn_look).setVisibility(View.GONE);
                holder.getItemView().findViewById(R.id.tv_checktxt).setVisibility(View.VISIBLE);
                holder.getItemView().findViewById(R.id.tv_checkok).setVisibility(View.GONE);
                break;
            case 3:
                holder.getItemView().findViewById(R.id.btn_look).setVisibility(View.GONE);
                holder.getItemView().findViewById(R.id.tv_checktxt).setVisibility(View.GONE);
                holder.getItemView().findViewById(R.id.tv_checkok).setVisibility(View.VISIBLE);
                break;
                default:break;
        }
        // A fresh listener replaces the old one on every bind, so a reused row never opens the
        // previous item's friend.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The friend id rides as a Serializable extra under "usid", so the receiving
                // screen must read it with that key.
                ARouter.getInstance().build("/user/MineReleaseActivity").withSerializable("usid",model.getFriendId()).navigation();
            }
        });
    }
}
