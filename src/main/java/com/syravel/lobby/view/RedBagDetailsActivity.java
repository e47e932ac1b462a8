/*
 * Red-bag details screen, opened by route path, that shows the sender, a note, an amount or a
 * no-amount text and a list of receivers, all filled in by the injected RedBagDetailsPresenter.
 * Views are bound by ButterKnife and the presenter comes from Dagger in initComponent.
 */
package com.syravel.lobby.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.lobby.R;
import com.syravel.lobby.R2;
import com.syravel.lobby.inject.DaggerAppComponent;
import com.syravel.lobby.presenter.RedBagDetailsPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

@Route(path = "/lobby/RedBagDetailsActivity")
public class RedBagDetailsActivity extends MvpActivity<RedBagDetailsPresenter> {


    /**
     * These fields are public and filled by the generated binder, so the presenter can set their
     * contents directly.
     */
    @BindView(R2.id.rcy_all_allReceivers)
    public RecyclerView rcy_all_allReceivers;
    @BindView(R2.id.red_send)
    public CircleImageView red_send;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_remake)
    public TextView tv_remake;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.tv_btn_remake)
    public TextView tv_btn_remake;
    @BindView(R2.id.iv_image)
    public ImageView iv_image;
    @BindView(R2.id.rl_have_price)
    public RelativeLayout rl_have_price;
    @BindView(R2.id.tv_no_price)
    public TextView tv_no_price;



    @Override
    public int layoutId() {
        return R.layout.lobby_activity_red_bag_details;
    }

    @Override
    public void initComponent() {

        // The ViewModule carries this activity into the graph for the presenter's view reference.
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Only the base behaviour runs here, and no event-bus registration is done.
     */
    @Override
    public void initUiAndListener() {
        super.initUiAndListener();
    }
}
