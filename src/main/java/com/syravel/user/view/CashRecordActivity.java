/*
 * Declares the cash record screen at the ARouter path /user/CashRecordActivity, which
 * MineWalletActivity opens by that same string, so the two must stay equal. It inflates
 * activity_cash_record, binds one RecyclerView, rc_cash, and gets its dependencies from
 * DaggerAppComponent in initComponent.
 */
package com.syravel.user.view;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.CashRecordPresenter;

@Route(path = "/user/CashRecordActivity")
public class CashRecordActivity extends MvpActivity<CashRecordPresenter> {

    @BindView(R2.id.rc_cash)         public RecyclerView rc_cash;

    @Override
    public int layoutId() {
        return R.layout.activity_cash_record;
    }

    @Override
    public void initComponent() {
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

}
