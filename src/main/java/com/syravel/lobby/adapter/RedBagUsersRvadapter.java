/*
 * Shows the users of a red-bag record list as avatar-only rows inside RedBagDetailsActivity,
 * reusing the item_online_user layout. Each row loads the record's head image into iv_image and,
 * when tapped, opens /user/MineReleaseActivity via ARouter with the record's user id as usid,
 * logging that id under devtag.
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
import com.syravel.lobby.model.RecordsModel;
import com.syravel.lobby.view.RedBagDetailsActivity;

import javax.inject.Inject;

public class RedBagUsersRvadapter extends BaseMoreAdapter<RecordsModel, RedBagDetailsActivity> {
    @Inject
    public RedBagUsersRvadapter(IBaseView iBaseView) {
        super(iBaseView);
    }

    @Override
    public int layoutId() {
        return R.layout.item_online_user;
    }

    @Override
    public void onBindItemViewHolder(IHolder holder, int position) {
        final RecordsModel model = getItem(position);
        // Passes getBindView() itself as the context, where the online-users adapter passes
        // getBindView().getActivity().
        DisplayHelper.loadGlide(getBindView(), model.getHeadImgUrl(),  holder.getItemView().findViewById(R.id.iv_image));
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/user/MineReleaseActivity")
                        .withSerializable("usid", model.getUserId())
                        .navigation();
                Log.i("devtag", "onClick: "+model.getUserId());
            }
        });
    }
}
