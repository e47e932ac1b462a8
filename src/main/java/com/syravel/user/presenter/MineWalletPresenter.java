/*
 * Loads the wallet balance when the view attaches and sends withdraw requests. queryUserAccount
 * stores the UserWalletModel and shows its balance formatted by CountUtils.getPriceText with a "元"
 * suffix; withdraw sends the amount and closes the activity on success. Both show the loading
 * dialog, dismiss it on any result that arrives while the view is present, and toast the server
 * message on failure.
 */
package com.syravel.user.presenter;

import com.frame.alibrary_master.aManager.ToastManager;
import com.frame.alibrary_master.aRetrofit.RetrofitResult;
import com.frame.alibrary_master.aRetrofit.Status;
import com.frame.alibrary_master.aRetrofit.callback.RetrofitCallback;
import com.frame.alibrary_master.aView.IBaseView;
import com.frame.alibrary_master.aView.mvp.MvpPresenter;
import com.syravel.api.UserApi;
import com.syravel.common.utils.CountUtils;
import com.syravel.common.window.LoadingDialog;
import com.syravel.user.model.UserWalletModel;
import com.syravel.user.view.MineWalletActivity;

import javax.inject.Inject;

/**
 * 描述:我的钱包
 *
 */
public class MineWalletPresenter extends MvpPresenter<MineWalletActivity> {
    @Inject
    LoadingDialog loadingDialog;

    /**
     * Null until the balance loads; public so the activity can read it.
     */
    public UserWalletModel userWalletModel;

    @Inject
    public MineWalletPresenter(IBaseView baseView) {
        super(baseView);
    }

    @Override
    public void attachView() {
        super.attachView();
        // The balance is requested again on each attach.
        queryUserAccount();
    }

    private void queryUserAccount(){
        loadingDialog.show();
        loadingDialog.setCall(UserApi.queryUserAccount(new RetrofitCallback<UserWalletModel>() {

            @Override
            public void onComplete(RetrofitResult<UserWalletModel> result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        userWalletModel = result.data;
                        getView().tv_tmoney.setText(CountUtils.getPriceText(result.data.getBalance())+"元");
                    } else {
                        loadingDialog.dismiss();
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        }));
    }

    /**
     * The amount goes to UserApi.withdraw unchanged; success finishes the activity instead of
     * reloading the balance.
     */
    public void withdraw(final int money){
        loadingDialog.show();
        loadingDialog.setCall(UserApi.withdraw(money, new RetrofitCallback() {

            @Override
            public void onComplete(RetrofitResult result) {
                if (isNotEmptyView()) {
                    if (result.status == Status.SUCCESS) {
                        loadingDialog.dismiss();
                        getView().finish();
                    } else {
                        loadingDialog.dismiss();
                        ToastManager.toast(result.showMsg);
                    }
                }
            }
        }));
    }
}
