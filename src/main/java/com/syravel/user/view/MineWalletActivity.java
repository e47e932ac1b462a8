/*
 * Shows a wallet screen at /user/MineWalletActivity with a withdraw button and a right-hand text
 * link. Clicks on btn_cash ask the presenter to withdraw, while tv_righttxt opens the cash record
 * screen through ARouter; the withdraw path relies on the presenter injected in initComponent.
 */
package com.syravel.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.alibrary_master.aView.mvp.MvpActivity;
import com.frame.alibrary_master.aView.mvp.inject.ViewModule;
import com.syravel.user.R;
import com.syravel.user.R2;
import com.syravel.user.inject.DaggerAppComponent;
import com.syravel.user.presenter.MineWalletPresenter;

@Route(path = "/user/MineWalletActivity")
public class MineWalletActivity extends MvpActivity<MineWalletPresenter> {

    /**
     * 钱包个数，点击提现
     */
    @BindView(R2.id.tv_tmoney)     public TextView tv_tmoney;
    @BindView(R2.id.btn_cash)      public Button   btn_cash;
    @BindView(R2.id.tv_righttxt)   public TextView tv_righttxt;

    @Override
    public int layoutId() {
        return R.layout.activity_mine_wallet;
    }


    @Override
    public void initComponent() {
        DaggerAppComponent.builder()
                .viewModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R2.id.btn_cash , R2.id.tv_righttxt})
    public void onViewClicked(View view)  {
        int id = view.getId();
        if (id == R.id.btn_cash) {
            // Withdraws the whole balance held in presenter().userWalletModel, read at click time,
            // so that model must be loaded before the button is pressed.
            presenter().withdraw(presenter().userWalletModel.getBalance());
        } else if (id == R.id.tv_righttxt) {
            // This path string must equal the @Route on CashRecordActivity or navigation finds no
            // target.
            ARouter.getInstance().build("/user/CashRecordActivity").navigation();
        }
    }

}
