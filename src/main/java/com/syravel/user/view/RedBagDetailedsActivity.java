/*
 * Red-packet detail screen. It binds a user icon, three text views and a RecyclerView of detail
 * rows from activity_red_bag_detaileds, and gets its RedBagDetailedspPresenter by Dagger
 * injection.
 */
package com.syravel.user.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.RedBagDetailedspPresenter;

@Route(path = "/user/RedBagDetailedsActivity")
/**
 * 红包
 */
public class RedBagDetailedsActivity extends MvpActivity<RedBagDetailedspPresenter> {
    /**
     * These public fields are filled only once ButterKnife binds the layout. Before that, or after
     * unbind, each one is null.
     */
    @BindView(R2.id.img_usericon)
    public ImageView img_usericon;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_number)
    public TextView tv_number;
    @BindView(R2.id.tv_coment)
    public TextView tv_coment;
    @BindView(R2.id.rc_detaileds)
    public RecyclerView rc_detaileds;

    @Override
    public int layoutId() {
        return R.layout.activity_red_bag_detaileds;
    }

    @Override
    public void initComponent() {
        // A new component is built for each call, with a ViewModule wrapping this activity as the
        // view.
        DaggerAppComponent.builder().viewModule(new ViewModule(this)).build().inject(this);
    }
}
