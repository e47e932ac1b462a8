/*
 * Binds question messages into item_chat_question_content rows for LobbyFragment. Each bind hides
 * both bubbles and then shows the send bubble for the current user's own messages or the receive
 * bubble with a nickname otherwise. Every row also carries two actions: tv_no posts the message id
 * to LobbyApi.solutioPublish and removes the row on success, and tv_yes opens
 * /community/KnowDetailsActivity with that id.
 */
package com.syravel.lobby.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.more.BaseMoreAdapter;
import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.api.LobbyApi;
import com.syravel.common.user.UserManager;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.lobby.R;
import com.syravel.lobby.view.LobbyFragment;
import com.syravel.model.socketmodel.MessageOtherModel;

import javax.inject.Inject;

public class QuestionContentRvadapter extends BaseMoreAdapter<MessageOtherModel, LobbyFragment> {
    @Inject
    public QuestionContentRvadapter(IBaseView iBaseView) {
        super(iBaseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_chat_question_content;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, final int position) {
        final MessageOtherModel model = getItem(position);
        // Reset to GONE on every bind so only the layout chosen below is visible.
        LinearLayout receiveLayout = (LinearLayout) holder.getItemView().findViewById(R.id.receiveLayout);
        receiveLayout.setVisibility(View.GONE);
        RelativeLayout sendLayout = (RelativeLayout) holder.getItemView().findViewById(R.id.sendLayout);
        sendLayout.setVisibility(View.GONE);

        // The callback holds the model rather than the bound position, because rows above may be
        // removed before the server replies and the old position would then point at another item.
        holder.getItemView().findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LobbyApi.solutioPublish(model.getId(), new RetrofitCallback() {
                    @Override
                    public void onComplete(RetrofitResult result) {
                        // On success the row leaves both the view and the backing list, found there
                        // by its model (a row already gone stays gone). On failure the server's
                        // showMsg is toasted and the row stays.
                        if (result.status == Status.SUCCESS) {
                            // For a list [a, b, c] and model b, index is 1; removing b notifies
                            // position 1, so c moves up into that slot.
                            int index = getList().indexOf(model);
                            if (getList().remove(model)) notifyItemRemoved(index);
                        } else {
                            ToastManager.toast(result.showMsg);
                        }
                    }
                });
            }
        });
        holder.getItemView().findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model's id travels as a String extra named model, unlike the Serializable
                // usid extras used for user pages.
                ARouter.getInstance().build("/community/KnowDetailsActivity").withString("model", model.getId()).navigation();
            }
        });

        // Own versus other is decided by comparing the sender id with UserManager's current user
        // id; no bubble colour is set in either branch.
        if (model.getUserId() == UserManager.getUser().getId()) {
            sendLayout.setVisibility(View.VISIBLE);
            DisplayHelper.loadRoundImage(getBindView().getActivity(), model.getHeadImgUrl(), holder.getItemView().findViewById(R.id.sendAvatar));
            holder.setText(R.id.sendContent, model.getMsgContent());
        } else {
            receiveLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.receiveName, model.getNickName());
            holder.setText(R.id.receiveContent, model.getMsgContent());
            DisplayHelper.loadRoundImage(getBindView().getActivity(), model.getHeadImgUrl(), holder.getItemView().findViewById(R.id.receiveAvatar));
        }
    }
}
