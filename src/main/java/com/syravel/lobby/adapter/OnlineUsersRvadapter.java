/*
 * Shows each online user in the lobby as an avatar-only item_online_user row, loading the head
 * image into iv_image through DisplayHelper.loadGlide with the LobbyFragment's activity. Tapping
 * the row opens /user/MineReleaseActivity via ARouter with the user's id as the usid extra and
 * logs that id under the devtag tag.
 */
package com.syravel.lobby.adapter;

import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aAdapter.IHolder;
import com.frame.alibrary_master.aAdapter.more.BaseMoreAdapter;
import com.frame.alibrary_master.aView.IBaseView;
import com.syravel.common.utils.DisplayHelper;
import com.syravel.lobby.R;
import com.syravel.lobby.model.OnlineUserModel;
import com.syravel.lobby.view.LobbyFragment;

import javax.inject.Inject;

public class OnlineUsersRvadapter extends BaseMoreAdapter<OnlineUserModel, LobbyFragment> {
    @Inject
    public OnlineUsersRvadapter(IBaseView iBaseView) {
        super(iBaseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_online_user;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        final OnlineUserModel model = getItem(position);
        DisplayHelper.loadGlide(getBindView().getActivity(), model.getHeadImgUrl(), holder.getItemView().findViewById(R.id.iv_image));

        // The whole row view is the click target, and each bind replaces its listener with one
        // holding this position's model.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/user/MineReleaseActivity")
                        .withSerializable("usid", model.getId())
                        .navigation();
                Log.i("devtag", "onClick: "+model.getId());
            }
        });
    }
}
