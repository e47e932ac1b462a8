/*
 * Binds chat messages into item_chat_content rows for LobbyFragment. Each bind hides both bubbles,
 * decides whether the time header shows by comparing with the previous message's createTime, then
 * shows the right-hand send bubble for the current user's own messages or the left-hand receive
 * bubble with a nickname for others. Bubble colour follows the sender's sex value, and tapping a
 * receive avatar opens that sender's page through ARouter.
 */
package com.syravel.lobby.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.more.BaseMoreAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.user.UserManager;
import com.syravel.common.utils.DateUtil;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.lobby.R;
import com.syravel.lobby.view.LobbyFragment;
import com.syravel.model.socketmodel.MessageModel;

import javax.inject.Inject;

public class ChatContentRvadapter extends BaseMoreAdapter<MessageModel, LobbyFragment> {

    @Inject
    public ChatContentRvadapter(IBaseView iBaseView) {
        super(iBaseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_chat_content;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        final MessageModel model = getItem(position);
        // Both bubbles are reset to GONE on every bind so a layout shown by an earlier bind of
        // this view does not stay visible; exactly one is shown again below.
        final LinearLayout receiveLayout = (LinearLayout) holder.getItemView().findViewById(R.id.receiveLayout);
        receiveLayout.setVisibility(View.GONE);
        final RelativeLayout sendLayout = (RelativeLayout) holder.getItemView().findViewById(R.id.sendLayout);
        sendLayout.setVisibility(View.GONE);

        // Visible by default; only the close-in-time branch below hides it again.
        holder.getItemView().findViewById(R.id.tvTime).setVisibility(View.VISIBLE);

        // Each bind replaces the listener, so it always routes with this row's model; the usid
        // extra is the message sender's user id.
        holder.getItemView().findViewById(R.id.receiveAvatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/user/MineReleaseActivity")
                        .withSerializable("usid",model.getUserId()).navigation();
            }
        });

        // Row 0 has no predecessor and always shows its formatted time. Otherwise, e.g. a
        // createTime of 1,000,000 after a predecessor at 800,000 gives a gap of 200,000, above
        // 180,000 (3*60*1000), so the time shows; a gap of 100,000 hides it.
        if (position != 0) {
            holder.setText(R.id.tvTime, "" + (getItem(position - 1).getCreateTime() - model.getCreateTime()));
            // show the time only when more than three minutes passed since the previous message
            if (model.getCreateTime() - getItem(position - 1).getCreateTime() > 3 * 60 * 1000) {

                holder.setText(R.id.tvTime, DateUtil.converTime(model.getCreateTime()));
            } else {
                holder.getItemView().findViewById(R.id.tvTime).setVisibility(View.GONE);
            }
        } else {
            holder.setText(R.id.tvTime, DateUtil.converTime(model.getCreateTime()));
        }
        if (model.getUserId() == UserManager.getUser().getId()) {
            sendLayout.setVisibility(View.VISIBLE);
            DisplayHelper.loadRoundImage(getBindView().getActivity(), model.getHeadImgUrl(), holder.getItemView().findViewById(R.id.sendAvatar));
            holder.setText(R.id.sendContent, model.getMsgContent());

            // Sex value 1 picks the blue bubble; any other value gets the white one. The receive
            // branch below uses the same rule.
            if (model.getSex() == 1)
                holder.getItemView().findViewById(R.id.sendContent).setBackgroundResource(R.drawable.img_messgae_blue_right);
            else
                holder.getItemView().findViewById(R.id.sendContent).setBackgroundResource(R.drawable.img_message_white_right);
        } else {
            receiveLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.receiveName, model.getNickName());
            holder.setText(R.id.receiveContent, model.getMsgContent());
            DisplayHelper.loadRoundImage(getBindView().getActivity(), model.getHeadImgUrl(), holder.getItemView().findViewById(R.id.receiveAvatar));
            if (model.getSex() == 1)
                holder.getItemView().findViewById(R.id.receiveContent).setBackgroundResource(R.drawable.img_message_blue_left);
            else
                holder.getItemView().findViewById(R.id.receiveContent).setBackgroundResource(R.drawable.img_message_white_left);
        }
    }
}
